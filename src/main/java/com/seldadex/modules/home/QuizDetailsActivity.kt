/*
 * Shows one past quiz, read from the "QUIZ_DATA" extra, as a tab pager plus a leaderboard summary
 * fetched from the server. onCreate reads the quiz, then builds the pager, which also starts the
 * leaderboard request, and wires the back and check-answer buttons. The request needs a stored
 * profile token; without one the login screen opens and no call is made. The asynchronous callback
 * then writes the user's own score and the top two entries into the bound views.
 */
package com.seldadex.modules.home

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.seldadex.databinding.ActivityQuizDetailsBinding
import com.seldadex.modules.home.adapter.QuizDetailTabPagerAdapter
import com.seldadex.modules.home.model.LeaderBoardData
import com.seldadex.modules.home.model.LeaderBoardList
import com.seldadex.modules.home.model.PastQuizData
import com.seldadex.modules.login.LoginActivity
import com.seldadex.network.ApiClient
import com.seldadex.utils.PreferenceHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQuizDetailsBinding
    /**
     * Null when the extra is absent; its id then goes as null both into the request body and to
     * CheckAnswerActivity.
     */
    private var quizData: PastQuizData? = null
    private lateinit var quizDetailTabPagerAdapter: QuizDetailTabPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        quizData = intent.getParcelableExtra("QUIZ_DATA")
        setUpViewPager()

        binding.header.ivBack.setOnClickListener { finish() }

        binding.tvCheckAnswer.setOnClickListener {
            val intent = Intent(this, CheckAnswerActivity::class.java)
            intent.putExtra("QUIZ_ID", quizData?.id)
            startActivity(intent)
        }
    }

    private fun setUpViewPager() {
        // Only enqueues the request; its results reach the views later, after the adapter below is
        // already in place.
        getLeaderBoardList()
        binding.scrollView.scrollTo(0, 0)
        quizDetailTabPagerAdapter = QuizDetailTabPagerAdapter(supportFragmentManager, lifecycle, quizData, this)
        binding.viewPager.adapter = quizDetailTabPagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = quizDetailTabPagerAdapter.getItemTitle(position)
        }.attach()

        // Opens on the tab at index 1 instead of the first one.
        binding.viewPager.currentItem = 1
    }

    private fun getLeaderBoardList() {
        val body = JsonObject()
        body.addProperty("quiz_id", quizData?.id)
        body.addProperty("page", "1")

        val token = PreferenceHelper.getProfileData(this)?.data?.token
        // Also true when there is no stored profile or no data in it; this activity is not
        // finished, so it stays behind the login screen.
        if (token.isNullOrEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }

        ApiClient.getApiClients().getLeaderBoardList(token, body)
            .enqueue(object : Callback<LeaderBoardList> {
                override fun onResponse(call: Call<LeaderBoardList>, response: Response<LeaderBoardList>) {
                    try {
                        if (response.code() == 200) {
                            val leaderBoardList = response.body()?.data as MutableList<LeaderBoardData>?

                            binding.tvMyName.text = PreferenceHelper.getProfileData(this@QuizDetailsActivity)?.data?.name
                            // Picks entries whose userId equals the stored profile's userId; the
                            // first match's score is shown, and with no match tvMyNameCoin keeps
                            // its current text.
                            leaderBoardList?.filter { it.userId == PreferenceHelper.getProfileData(this@QuizDetailsActivity)?.data?.userId }?.let {
                                if (it.isNotEmpty())
                                    binding.tvMyNameCoin.text = it[0].score.toString()
                            }

                            // A null data list throws here, and the catch below turns that into
                            // the toast.
                            if (leaderBoardList!!.size>0){
                                binding.tvWinnerOne.text = leaderBoardList[0].name
                                binding.tvWinnerOneCoin.text = leaderBoardList[0].score.toString()
                            }
                            // With exactly one entry only the first winner is filled; the second
                            // winner's views keep their current text.
                            if (leaderBoardList.size>1){
                                binding.tvWinnerTwo.text = leaderBoardList[1].name
                                binding.tvWinnerTwoCoin.text = leaderBoardList[1].score.toString()
                            }
                        }
                    } catch (e: Exception) {
                        // Non-200 codes skip every update without any message, so only exceptions
                        // reach this toast.
                        Toast.makeText(this@QuizDetailsActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                    }
                }

                // Network failures leave every view unchanged and show no message.
                override fun onFailure(call: Call<LeaderBoardList>, t: Throwable) {
                }
            })
    }
}
