/*
 * Shows the winners of one quiz. It reads the quiz id from the launching intent and posts it with
 * the stored login token to the winning-rank endpoint. Consecutive entries that share a prize
 * amount are folded into a single rank range, and the result is listed in a vertical RecyclerView.
 * Without a token it opens LoginActivity instead of loading. The progress bar is shown before the
 * request and hidden again when a reply or a failure arrives.
 */
package com.seldadex.modules.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.seldadex.databinding.ActivityLeaderBoardBinding
import com.seldadex.modules.home.adapter.LeaderBoardAdapter
import com.seldadex.modules.home.model.QuizResultData
import com.seldadex.modules.home.model.QuizResults
import com.seldadex.modules.login.LoginActivity
import com.seldadex.network.ApiClient
import com.seldadex.utils.PreferenceHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaderBoardActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLeaderBoardBinding
    /**
     * Defaults to 0 when the intent carries no QUIZ_ID extra, and that 0 is still sent as quiz_id.
     */
    private var quizId: Int = 0
    /**
     * First holds the server list, then is replaced by the merged list that setDataInAdapter hands
     * to the adapter.
     */
    private var quizResultList: List<QuizResultData>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaderBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        quizId = intent.getIntExtra("QUIZ_ID", 0)
        binding.header.ivBack.setOnClickListener(this)
        getWinningList()
    }

    private fun getWinningList() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("quiz_id", quizId)
        // Getting Token from Shared Prefs
        val token = PreferenceHelper.getProfileData(this@LeaderBoardActivity)?.data?.token
        // The login screen is started on top, but this activity is not finished, so Back returns
        // to it with nothing loaded.
        if (token.isNullOrEmpty())
            startActivity(Intent(this@LeaderBoardActivity, LoginActivity::class.java))
        else {
            binding.progressBar.visibility = View.VISIBLE
            ApiClient.getApiClients().getWinningRank(token, jsonObject).enqueue(object : Callback<QuizResults> {
                override fun onResponse(call: Call<QuizResults>, response: Response<QuizResults>) {
                    // Hidden before parsing, so the bar is gone even if parsing throws.
                    binding.progressBar.visibility = View.GONE
                    try
                    {
                        // Only a 200 is processed; any other code leaves the list untouched and
                        // shows no message.
                        if (response.code() == 200) {
                            // A null body or null data makes the !! below throw, and the catch
                            // then shows the generic toast.
                            quizResultList = response.body()?.data
                            val quizResultAfterRearrangedList = ArrayList<QuizResultData>()
                            // Each entry is compared with the raw previous entry, so a run of
                            // equal amounts keeps extending one row. Example: ranks 1, 2, 3 with
                            // amounts 100, 100, 50 give the row "1 " (100), which becomes "1 2",
                            // then a new row "3 " (50).
                            for (i in 0 until quizResultList!!.size) {

                                // if amount equal with previous rank amount then rank count modification
                                if (i != 0 && quizResultList!![i - 1].amount.trim()
                                        == quizResultList!![i].amount.trim()
                                ) {
                                    // Keeps only the first token of the row's rank and appends the
                                    // current rank. Three ties ranked 1, 2, 3 therefore end as "1
                                    // 3", the start and end of the range, not "1 2 3".
                                    quizResultAfterRearrangedList[quizResultAfterRearrangedList.size - 1].rank =
                                        "${quizResultAfterRearrangedList[quizResultAfterRearrangedList.size - 1].rank.split(
                                            " "
                                        )[0]} ${quizResultList!![i].rank}"
                                }
                                else {
                                    // The trailing space marks a fresh row holding a single rank;
                                    // the next pass trims it away.
                                    quizResultAfterRearrangedList.add(
                                        QuizResultData(
                                            "${quizResultList!![i].rank} ",
                                            quizResultList!![i].amount
                                        )
                                    )
                                }
                            }
                            // Main Rank Arrange Logic
                            for (i in 0 until quizResultAfterRearrangedList.size) {
                                // Every row passes this test, because the trailing space alone
                                // splits into two parts. Trimming leaves a single rank such as "3
                                // " as "3" and turns "1 3" into "1 - 3".
                                if (quizResultAfterRearrangedList[i].rank.split(" ").size > 1) {
                                    quizResultAfterRearrangedList[i].rank = quizResultAfterRearrangedList[i].rank.trim().replace(" ", " - ")
                                }
                            }
                            quizResultList = quizResultAfterRearrangedList
                            setDataInAdapter()
                        }
                    }
                    catch (e: Exception) {
                        Toast.makeText(this@LeaderBoardActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: Call<QuizResults>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                }
            })
        }
    }

    private fun setDataInAdapter() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(this@LeaderBoardActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        // Row clicks go to an empty listener, so tapping an entry does nothing.
        val mAdapter = LeaderBoardAdapter(
            this@LeaderBoardActivity,
            quizResultList!!,
            object : LeaderBoardAdapter.ItemListener {
                override fun onClick(position: Int) {}
            })
        binding.recyclerView.adapter = mAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the header back arrow is handled; clicks from any other view are ignored.
            binding.header.ivBack.id -> finish()
        }
    }
}
