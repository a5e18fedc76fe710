/*
 * Holds one quiz entry that Gson builds from JSON, with each property read from the key named in
 * its @SerializedName annotation. So the Kotlin name can differ from the JSON key, for example
 * quiz_id becomes quizId. Amounts such as balance, lives and perQuestionTime are kept as strings,
 * while quizId and currentTime are read as integers.
 */
package com.seldadex.modules.home.model

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property does not change the JSON it reads. Editing an annotation's string changes
 * which key fills that property.
 */
data class Data(
    @SerializedName("quiz_id")
    var quizId: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("time")
    var time: String,
    @SerializedName("balance")
    var balance: String,
    @SerializedName("lives")
    var lives: String,
    @SerializedName("start_date")
    var startDate: String,
    @SerializedName("end_date")
    var endDate: String,
    @SerializedName("per_question_time")
    var perQuestionTime: String,
    @SerializedName("button1")
    var button1: String,
    @SerializedName("button2")
    var button2: String,
    @SerializedName("button3")
    var button3: String,
    @SerializedName("button4")
    var button4: String,
    @SerializedName("button5")
    var button5: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("play_now_url")
    var playNowUrl: String,
    @SerializedName("how_to_play_button_url")
    var howToPlayButtonUrl: String,
    @SerializedName("question_msg")
    var questionMsg: String,
    @SerializedName("isContest")
    var isContest: Boolean,
    @SerializedName("isPlayed")
    var isPlayed: Boolean,
    @SerializedName("isActive")
    var isActive: Boolean,
    @SerializedName("currentTime")
    var currentTime: Int,
    @SerializedName("wallet_url")
    var walletUrl: String,
    @SerializedName("attemptedQuestion")
    var attemptedQuestion: String


)
