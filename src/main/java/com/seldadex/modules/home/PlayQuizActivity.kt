/*
 * Runs the quiz one question at a time, with position, lives and answerList as the state each step
 * reads and updates. updateQuestion shows the current question and starts its countdown. A tap on
 * an option and the countdown running out both end in recordAnswer, which cancels the timer,
 * stores a QuizAnswer, charges a life when wrong, and then advances or calls submitQuiz.
 * submitQuiz posts every stored answer in one request. QuizBackgroundService is started in
 * onCreate and stopped both on submission and in onDestroy.
 */
package com.seldadex.modules.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.seldadex.databinding.ActivityPlayQuizBinding
import com.seldadex.modules.home.model.QuizAnswer
import com.seldadex.modules.questionCheat.model.QuestionData
import com.seldadex.network.ApiClient
import com.seldadex.network.QuizBackgroundService
import com.seldadex.utils.Utility
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Plays the live quiz that HomeFragment fetched just before opening this screen, then submits the
 * answers and hands over to WaitingTimeActivity.
 */
class PlayQuizActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPlayQuizBinding
    private var position: Int = 0
    private lateinit var questionList: List<QuestionData>
    /**
     * Lives left, copied once from LiveFragment. It drops by one per wrong or missed answer, and
     * reaching 0 or less ends the quiz early.
     */
    private var lives: Int = 0
    private val answerList = ArrayList<QuizAnswer>()
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * elapsedRealtime taken when the current question was shown; recordAnswer subtracts it to get
     * question_time in milliseconds.
     */
    private var questionStartTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityPlayQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startService(Intent(this, QuizBackgroundService::class.java))

        questionList = HomeFragment.questionListForLiveQuiz
        lives = LiveFragment.noOfLivesUser.toInt()
        binding.tvLives.text = "$lives"
        binding.tvQuestionMsg.text = LiveFragment.questionMsg

        // Options are numbered "1" to "4", the form of QuestionData.answer.
        optionViews().forEachIndexed { index, view ->
            view.setOnClickListener { recordAnswer("${index + 1}") }
        }
        // Must run after questionList is set, since updateQuestion indexes it at position 0; an
        // empty list throws here.
        updateQuestion()
    }

    private fun optionViews() =
        listOf(binding.tvOptionOne, binding.tvOptionTwo, binding.tvOptionThree, binding.tvOptionFour)

    @SuppressLint("SetTextI18n")
    private fun updateQuestion() {
        val question = questionList[position]
        binding.tvQuestionNumber.text = "${position + 1}/${questionList.size}"
        binding.tvQuestion.text = "Q. ${question.question}"
        val options = listOf(question.option1, question.option2, question.option3, question.option4)
        // A missing totalOptions falls back to all four. For example, totalOptions 2 shows options
        // one and two and hides three and four with GONE, so their click listeners can't be
        // reached.
        val totalOptions = question.totalOptions?.toInt() ?: options.size
        optionViews().forEachIndexed { index, view ->
            view.text = options[index]
            view.visibility = if (index < totalOptions) View.VISIBLE else View.GONE
        }

        // A null questionDuration counts as 0 seconds.
        questionStartTime = SystemClock.elapsedRealtime()
        // Running out of time records the question with no answer.
        mCountDownTimer = object : CountDownTimer((question.questionDuration ?: 0) * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds. For example, 9400 ms left shows (9400 + 999) / 1000
                // = 10, and 500 ms left shows 1, so the display never reads 0 while time remains.
                binding.tvTimer.text = "${(millisUntilFinished + 999) / 1000}"
            }

            override fun onFinish() {
                recordAnswer("")
            }
        }.start()
    }

    /**
     * A wrong or missed answer costs a life. The quiz ends after the last question or when no life
     * is left.
     */
    private fun recordAnswer(selectedAns: String) {
        // Cancelling first matters for taps: otherwise the old timer would still reach onFinish
        // later and record a second, empty answer for a question already answered.
        mCountDownTimer?.cancel()
        val question = questionList[position]
        // Answers are compared as strings, so a timeout's empty selection counts as wrong, as does
        // any tap when the question's answer is null.
        val isCorrect = if (selectedAns == question.answer) 1 else 0
        answerList.add(
            QuizAnswer(
                correctAns = question.answer ?: "",
                questionId = question.id ?: "",
                questionNo = "${question.questionNumber}",
                selectedAns = selectedAns,
                question_time = (SystemClock.elapsedRealtime() - questionStartTime).toInt(),
                lifeline_5050 = false,
                isCorrect = isCorrect
            )
        )
        if (isCorrect == 0) {
            lives -= 1
            binding.tvLives.text = "$lives"
        }
        // For example, starting with 2 lives, wrong answers to questions 1 and 3 of 10 bring lives
        // to 0 at question 3, so only three answers are submitted.
        if (lives <= 0 || position == questionList.size - 1) {
            submitQuiz()
        } else {
            position += 1
            updateQuestion()
        }
    }

    private fun submitQuiz() {
        stopService(Intent(this, QuizBackgroundService::class.java))
        val token = Utility.getToken(this)
        // With no token the method returns without a request or loader. The user stays on this
        // screen with the timer already cancelled and the service stopped.
        if (token.isNullOrEmpty()) return

        val body = JsonObject()
        body.addProperty("quiz_id", LiveFragment.quizIdForLiveQuiz)
        body.add("answers", Gson().toJsonTree(answerList))
        Utility.showLoader(this)
        ApiClient.getApiClients().submitQuiz(token, body).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Utility.dismissDialog()
                response.body()?.close()
                // Only an exact 200 moves on. Any other status, including other 2xx codes, shows
                // the toast and leaves the user here.
                if (response.code() == 200) {
                    startActivity(Intent(this@PlayQuizActivity, WaitingTimeActivity::class.java))
                    finish()
                } else {
                    Toast.makeText(this@PlayQuizActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Utility.dismissDialog()
                Toast.makeText(this@PlayQuizActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending onFinish from recording an answer and submitting after
        // the screen is gone. If submitQuiz already stopped the service, stopService just returns
        // false.
        mCountDownTimer?.cancel()
        stopService(Intent(this, QuizBackgroundService::class.java))
    }
}
