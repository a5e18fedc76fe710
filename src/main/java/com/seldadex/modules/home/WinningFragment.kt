/*
 * Loads the winners of one past quiz and shows them in a vertical list. onViewCreated reads the
 * quiz from the fragment arguments and calls getWinningList, which needs a stored login token,
 * posts the quiz id and waits for the reply asynchronously. On a 200 reply, consecutive ranks that
 * pay the same amount are merged into one range. setDataInAdapter then hands the merged list to a
 * LeaderBoardAdapter.
 */
package com.seldadex.modules.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.seldadex.databinding.FragmentWinningBinding
import com.seldadex.modules.home.adapter.LeaderBoardAdapter
import com.seldadex.modules.home.model.PastQuizData
import com.seldadex.modules.home.model.QuizResultData
import com.seldadex.modules.home.model.QuizResults
import com.seldadex.modules.login.LoginActivity
import com.seldadex.network.ApiClient
import com.seldadex.utils.PreferenceHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WinningFragment : Fragment() {

    private var _binding: FragmentWinningBinding? = null
    private val binding get() = _binding!!
    private var quizData: PastQuizData? = null
    private var quizResultList: MutableList<QuizResultData>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWinningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quizData = arguments?.getParcelable("QUIZ_DATA")
        getWinningList()
    }

    private fun getWinningList() {
        val param = JsonObject()
        param.addProperty("quiz_id", quizData?.id)

        val token = PreferenceHelper.getProfileData(requireContext())?.data?.token
        // Without a token no request is sent; the login screen opens and this list stays empty.
        if (token.isNullOrEmpty()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            return
        }

        binding.progressBar.visibility = View.VISIBLE
        ApiClient.getApiClients().getWinningRank(token, param).enqueue(object : Callback<QuizResults> {
            // A failure only hides the spinner; no message is shown and the list stays hidden.
            override fun onFailure(call: Call<QuizResults>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
            }

            override fun onResponse(call: Call<QuizResults>, response: Response<QuizResults>) {
                // A reply that arrives after the fragment has left its screen has nothing to show.
                if (!isAdded) return
                binding.progressBar.visibility = View.GONE
                val code = response.code()
                try {
                    // Other status codes leave the list hidden without any message.
                    if (code == 200) {
                        // A null body or null data makes the !! below throw, which the catch turns
                        // into the toast.
                        quizResultList = response.body()?.data

                        // Merge consecutive ranks sharing the same amount into one entry
                        val list = mutableListOf<QuizResultData>()
                        var i = 0
                        var j = 0
                        var k = 0
                        // Here i always equals k, since each pass sets j = i and then i = j + 1,
                        // so every server entry is visited once, in order.
                        while (k < quizResultList!!.size) {
                            if (i == 0) {
                                // Each new group starts with its rank followed by a space, so even
                                // a lone rank splits into two parts later.
                                list.add(QuizResultData(quizResultList!![i].rank + " ", quizResultList!![i].amount))
                                j = i
                            } else {
                                // Amounts are compared after trimming, and two null amounts count
                                // as equal.
                                if ((quizResultList?.get(i - 1)?.amount?.trim() ?: "") == (quizResultList?.get(i)?.amount?.trim()
                                        ?: "")
                                ) {
                                    // The group's first rank is kept and the current rank is
                                    // appended, so the entry holds the first and latest ranks.
                                    // Example: ranks 2, 3 and 4 all paying 50 give "2 ", then "2
                                    // 3", then "2 4".
                                    list[list.size - 1].rank =
                                        list[list.size - 1].rank.split(" ")[0] + " " + quizResultList?.get(i)?.rank
                                } else {
                                    list.add(QuizResultData(quizResultList!![i].rank + " ", quizResultList!![i].amount))
                                }
                                j = i
                            }
                            i = j + 1
                            k++
                        }

                        // Show merged ranks as a range, e.g. "2 - 5"
                        list.forEach {
                            // A lone entry such as "1 " also splits into two parts; trimming turns
                            // it back into "1", while "2 4" becomes "2 - 4".
                            if (it.rank.split(" ").size > 1){
                                it.rank = it.rank.trim().replace(" ", " - ")
                            }
                        }
                        quizResultList = list

                        setDataInAdapter()
                    }
                } catch (e: Exception) {
                    // Any exception while merging the ranks or binding the list ends here with a
                    // generic toast.
                    Toast.makeText(
                        requireContext(),
                        "Something went wrong!",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    private fun setDataInAdapter() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = LeaderBoardAdapter(
            requireContext(),
            quizResultList!!,
            object : LeaderBoardAdapter.ItemListener {
                // Row clicks are ignored.
                override fun onClick(position: Int) {
                }


            }
        )
        binding.recyclerView.adapter = adapter

    }
}
