/*
 * Holds a decoded past-quiz response: Gson fills the status code, message and PastQuizData list
 * from the matching JSON keys.
 */
package com.seldadex.modules.home.model

import com.google.gson.annotations.SerializedName

data class PastQuizDataList(@SerializedName("status") var status:Int,
                           @SerializedName("message") var message:String,
                           @SerializedName("data") var data:List<PastQuizData>)
