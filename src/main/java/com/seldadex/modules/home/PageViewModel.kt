/*
 * Holds a play-quiz flag behind a read-only LiveData; playQuiz(isClick) sets it, so it must be
 * called on the main thread.
 */
package com.seldadex.modules.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel() {

    private val mutablePlayQuiz = MutableLiveData<Boolean>()

    val playQuiz: LiveData<Boolean> = mutablePlayQuiz
    fun playQuiz(isClick: Boolean) {
        mutablePlayQuiz.value = isClick
    }
}
