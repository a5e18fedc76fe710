/*
 * Gson maps a quiz-results JSON reply's status, message and data list into this holder.
 */
package com.seldadex.modules.home.model

import com.google.gson.annotations.SerializedName

data class QuizResults(
	@SerializedName("status") var status: Int,
	@SerializedName("message") var message: String,
	@SerializedName("data") var data: MutableList<QuizResultData>
)
