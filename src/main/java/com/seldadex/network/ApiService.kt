/*
 * Declares the Retrofit endpoints as Call objects that the caller must execute or enqueue. Paths
 * are relative, so they resolve against the base URL of whichever ApiClient getter created the
 * service, and every method exists on both. POST bodies are JsonObjects the caller builds, and the
 * token parameter goes into the header that ApiClient's logger redacts.
 */
package com.seldadex.network

import com.google.gson.JsonObject
import com.seldadex.modules.home.model.HomePageData
import com.seldadex.modules.home.model.LeaderBoardList
import com.seldadex.modules.home.model.PastQuizDataList
import com.seldadex.modules.home.model.QuizResults
import com.seldadex.modules.jobs.model.Result
import com.seldadex.modules.jobs.model.ResultData
import com.seldadex.modules.login.model.UserProfile
import com.seldadex.modules.questionCheat.model.QuestionList
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * Sends no token header, as do sendOtp and verifyOtp.
     */
    @GET("getWhatsappurl")
    fun getWhatsAppGroupUrl(): Call<UserProfile>

    @POST("sendOtp")
    fun sendOtp(@Body post: JsonObject): Call<UserProfile>

    @POST("getverifyOtp")
    fun verifyOtp(@Body jsonObject: JsonObject): Call<UserProfile>

    @POST("users_register")
    fun createProfile(
        @Header("token") token: String,
        @Body jsonObject: JsonObject
    ): Call<UserProfile>

    @POST("getJackpotGame")
    fun getHomePageData(
        @Header("token") token: String,
        @Body jsonObject: JsonObject
    ): Call<HomePageData>

    @POST("getJackpostResultedQuiz")
    fun getPastQuizList(
        @Header("token") token: String
    ): Call<PastQuizDataList>

    @GET("app_list.php")
    fun getJobs(
        @Query("catId") catId: String
    ): Call<Result>

    @POST("getJackpotQuestionsList")
    fun getLiveQuizQuestion(
        @Header("token") token: String,
        @Body jsonObject: JsonObject
    ): Call<QuestionList>

    @POST("getJackpotQuestionsCheat")
    fun getQuestionCheatList(
        @Header("token") token: String,
        @Body jsonObject: JsonObject
    ): Call<QuestionList>

    @POST("getJackpotAnswerKey")
    fun getQuestionListForCheckAnswer(
        @Header("token") token: String,
        @Body jsonObject: JsonObject
    ): Call<QuestionList>

    /**
     * Like getJobs, the home value travels as a query parameter.
     */
    @GET("home.php")
    fun getJobsForHome(
        @Query("home") home: String
    ): Call<ResultData>

    @POST("getJackpotResult")
    fun getLeaderBoardList(
        @Header("token") token: String,
        @Body jsonObject: JsonObject
    ): Call<LeaderBoardList>

    /**
     * Returns the raw ResponseBody, so Gson parses nothing; the caller must read and close the
     * body.
     */
    @POST("jackpost_quiz_submit")
    fun submitQuiz(
        @Header("token") token: String,
        @Body jsonObject: JsonObject
    ): Call<ResponseBody>

    @POST("getJackpotWinning")
    fun getWinningRank(
        @Header("token") token: String,
        @Body jsonObject: JsonObject
    ): Call<QuizResults>
}
