/*
 * Wraps a Gson-parsed response made of a status code, a message and the question list.
 */
package com.seldadex.modules.questionCheat.model

import com.google.gson.annotations.SerializedName

data class QuestionList(

        @SerializedName("status")
        var status: Int,

        @SerializedName("message")
        var message: String,

        @SerializedName("data")
        var data: List<QuestionData>

)
