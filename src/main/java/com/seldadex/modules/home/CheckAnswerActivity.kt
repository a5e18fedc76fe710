/*
 * Shows the questions of one quiz for review, one at a time, marking the right option and any
 * wrong option the user picked. onCreate reads the quiz id and starts getQuestionList. That
 * request sends the quiz id and stored language with the saved token. On a 200 reply it stores the
 * list and calls updateQuestion to draw the item at position. The previous and next buttons move
 * position and redraw, and they close the screen when they step past either end.
 */
package com.seldadex.modules.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.seldadex.R
import com.seldadex.databinding.ActivityCheckAnswerBinding
import com.seldadex.modules.login.LoginActivity
import com.seldadex.modules.questionCheat.model.QuestionData
import com.seldadex.modules.questionCheat.model.QuestionList
import com.seldadex.network.ApiClient
import com.seldadex.utils.AdHelper
import com.seldadex.utils.PreferenceHelper
import com.seldadex.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckAnswerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCheckAnswerBinding
    /**
     * Zero-based index into questionList. Only the navigation buttons change it, and each change
     * is followed by updateQuestion.
     */
    private var position: Int = 0
    private var quizId: Int = 0
    /**
     * Starts empty, so Next or Previous pressed before the reply arrives closes the screen. It
     * becomes null if the reply carries no data.
     */
    private var questionList:List<QuestionData>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityCheckAnswerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdHelper.showBannerAd(this,binding.adView)
            // A missing extra leaves the id at 0, which is still sent to the server.
            quizId = intent.getIntExtra("QUIZ_ID", 0)
            getQuestionList()


        binding.ivPrevious.setOnClickListener {
            // Previous on the first question leaves the screen rather than wrapping around.
            if (position == 0) {
                finish()
            }else{
                position -= 1
                updateQuestion()
            }

        }

        binding.ivNext.setOnClickListener {
            // The last index is size - 1, so with 10 questions, pressing Next at position 9 closes
            // the screen instead of advancing. With no questions loaded it closes at once.
            if (position >= (questionList?.size ?: 0) - 1) {
                finish()
            } else {
                position += 1
                updateQuestion()
            }
        }

        // This text button repeats the ivNext logic, so a change to the end-of-list rule must be
        // made in both listeners.
        binding.tvNextQuestion.setOnClickListener {
            if (position >= (questionList?.size ?: 0) - 1) {
                finish()
            } else {
                position += 1
                updateQuestion()
            }
        }
    }

    private fun getQuestionList() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("quiz_id", quizId)
        jsonObject.addProperty("language", PreferenceHelper.getLanguage(this))
        val profileData = PreferenceHelper.getProfileData(this)
        val token = profileData?.data?.token
        // With no token, the login screen is opened and no request is sent. This activity is not
        // finished, so it stays in the back stack with empty views.
        if (token.isNullOrEmpty()){
            startActivity(Intent(this,LoginActivity::class.java))
        }else {
            // The loader is dismissed in both onResponse and onFailure, so every path that shows
            // it also hides it.
            Utility.showLoader(this)
            val questionListCall = ApiClient.getApiClients().getQuestionListForCheckAnswer(token, jsonObject)
            questionListCall.enqueue(object : Callback<QuestionList> {
                override fun onResponse(
                    call: Call<QuestionList>,
                    response: Response<QuestionList>
                ) {
                    Utility.dismissDialog()
                    try {
                        // Replies other than 200 are ignored without a message and leave the list
                        // unchanged. The cast inside throws if data is not an ArrayList, and the
                        // catch below turns that into the error toast.
                        if (response.code() == 200) {
                            //For question Loop initialize
                            questionList=response.body()?.data as ArrayList<QuestionData>?

                            updateQuestion()

                        }

                    } catch (e: Exception) {
                        Toast.makeText(
                            this@CheckAnswerActivity,
                            "Something went wrong!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onFailure(call: Call<QuestionList>, t: Throwable) {
                    Utility.dismissDialog()
                    Toast.makeText(this@CheckAnswerActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                }

            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateQuestion() {
        try {
        // Any exception in this block, such as position being out of range, is caught and ignored,
        // so the views keep whatever they showed before. With 10 questions and position 0, the
        // counter reads "1/10".
        binding.tvQuestionNumber.text="${position+1}/${questionList?.size}"
        binding.tvQuestion.text = "Q. ${questionList?.get(position)?.question}"
        binding.tvOptionOne.text = questionList?.get(position)?.option1
        binding.tvOptionTwo.text = questionList?.get(position)?.option2
        binding.tvOptionThree.text = questionList?.get(position)?.option3
        binding.tvOptionFour.text = questionList?.get(position)?.option4

            // All four options are first reset to the neutral background because the same views
            // are reused for every question. Without the reset, the previous question's highlights
            // would remain.
            setViewBackgroundAndPadding(binding.tvOptionOne,
                resources.getDrawable(R.drawable.quiz_options_background))
            setViewBackgroundAndPadding(binding.tvOptionTwo,
                resources.getDrawable(R.drawable.quiz_options_background))
            setViewBackgroundAndPadding(binding.tvOptionThree,
                resources.getDrawable(R.drawable.quiz_options_background))
            setViewBackgroundAndPadding(binding.tvOptionFour,
                resources.getDrawable(R.drawable.quiz_options_background))

            // rightAnswer marks the option given by answer. wrongAnswer marks the selected option
            // only when it differs from answer, so a correct pick shows only the correct style.
            rightAnswer()
            wrongAnswer()
        } catch (e:Exception){

        }
    }



    private fun rightAnswer() {
        // The answer is matched as the strings "1" to "4". Any other value, or null, leaves every
        // option neutral.
        if (questionList?.get(position)?.answer == "1"){
            setViewBackgroundAndPadding(binding.tvOptionOne,
                resources.getDrawable(R.drawable.quiz_correct_options_background))

        }else if (questionList?.get(position)?.answer == "2"){
            setViewBackgroundAndPadding(binding.tvOptionTwo,
                resources.getDrawable(R.drawable.quiz_correct_options_background))

        }else if (questionList?.get(position)?.answer == "3"){
            setViewBackgroundAndPadding(binding.tvOptionThree,
                resources.getDrawable(R.drawable.quiz_correct_options_background))

        }else if (questionList?.get(position)?.answer == "4"){
            setViewBackgroundAndPadding(binding.tvOptionFour,
                resources.getDrawable(R.drawable.quiz_correct_options_background))

        }
    }



    private fun wrongAnswer() {
        // For example, with answer "2" and selectedAns "3", rightAnswer marks option two and this
        // branch marks option three. A null selectedAns, meaning nothing was chosen, matches no
        // branch.
        if (questionList?.get(position)?.selectedAns == "1" && questionList?.get(position)?.answer!=questionList?.get(position)?.selectedAns ){
            setViewBackgroundAndPadding(binding.tvOptionOne,
                resources.getDrawable(R.drawable.quiz_error_options_background))

        }else if (questionList?.get(position)?.selectedAns == "2"&& questionList?.get(position)?.answer!=questionList?.get(position)?.selectedAns ){
            setViewBackgroundAndPadding(binding.tvOptionTwo,
                resources.getDrawable(R.drawable.quiz_error_options_background))

        }else if (questionList?.get(position)?.selectedAns == "3" && questionList?.get(position)?.answer!=questionList?.get(position)?.selectedAns ){
            setViewBackgroundAndPadding(binding.tvOptionThree,
                resources.getDrawable(R.drawable.quiz_error_options_background))

        }else if (questionList?.get(position)?.selectedAns == "4"  && questionList?.get(position)?.answer!=questionList?.get(position)?.selectedAns){
            setViewBackgroundAndPadding(binding.tvOptionFour,
                resources.getDrawable(R.drawable.quiz_error_options_background))

        }
    }


    // Changing the background resets padding, so it is saved and restored
    private fun setViewBackgroundAndPadding(v: View?, backgroundDrawable: Drawable) {
        // The !! throws on a null view, but every caller in this class passes a bound view.
        val bottomPadding = v!!.paddingBottom
        val leftPadding = v.paddingLeft
        val rightPadding = v.paddingRight
        val topPadding = v.paddingTop
        v.background = backgroundDrawable
        v.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

}
