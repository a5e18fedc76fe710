/*
 * Shows the leaderboard of a past quiz passed in the QUIZ_DATA argument. It requests page 1 of the
 * list with the stored login token, puts the first entry in a separate header card and lists the
 * remaining entries in a RecyclerView. The view binding exists only between onCreateView and
 * onDestroyView, so both network callbacks check it before touching views. Without a token it
 * opens LoginActivity instead of loading.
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
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.seldadex.databinding.FragmentLeaderboardBinding
import com.seldadex.modules.home.adapter.LeaderBoardWinningLeadersAdapter
import com.seldadex.modules.home.model.LeaderBoardData
import com.seldadex.modules.home.model.LeaderBoardList
import com.seldadex.modules.home.model.PastQuizData
import com.seldadex.modules.login.LoginActivity
import com.seldadex.network.ApiClient
import com.seldadex.utils.PreferenceHelper
import com.seldadex.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaderBoardFragment : Fragment() {

    /**
     * Null outside the view lifecycle. The binding getter throws if read then, so callbacks test
     * this field instead.
     */
    private var _binding: FragmentLeaderboardBinding? = null
    private val binding get() = _binding!!
    private var quizData: PastQuizData? = null
    /**
     * Mutable because setDataInAdapter removes the first entry before passing the rest to the
     * adapter.
     */
    private var leaderBoardList: MutableList<LeaderBoardData>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves quizData null, so quiz_id below is built from a null id.
        quizData = arguments?.getParcelable("QUIZ_DATA")
        getLeaderBoardList()
    }

    private fun getLeaderBoardList() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("quiz_id", quizData?.id)
        // The page number is fixed at 1, and nothing here requests later pages.
        jsonObject.addProperty("page", "1")

        // Getting Token from Shared Prefs
        val token = PreferenceHelper.getProfileData(requireContext())?.data?.token
        if (token.isNullOrEmpty())
            startActivity(Intent(context, LoginActivity::class.java))
        else {
            binding.progressBar.visibility = View.VISIBLE
            ApiClient.getApiClients().getLeaderBoardList(token, jsonObject).enqueue(object : Callback<LeaderBoardList> {
                    override fun onResponse(call: Call<LeaderBoardList>, response: Response<LeaderBoardList>) {
                        // A reply that arrives after the view is gone has nothing to show.
                        if (_binding == null) return
                        binding.progressBar.visibility = View.GONE
                        try
                        {
                            if (response.code() == 200) {
                                // An empty or missing list shows the server's message instead.
                                // Since the body is read again for that message, a null body shows
                                // the text "null".
                                leaderBoardList = response.body()?.data as MutableList<LeaderBoardData>?
                                if (leaderBoardList.isNullOrEmpty())
                                    Toast.makeText(
                                        requireContext(),
                                        "${response.body()?.message}",
                                        Toast.LENGTH_LONG
                                    ).show()
                                else
                                    setDataInAdapter()
                            }
                        }
                        catch (e: Exception) {
                            // Also catches exceptions thrown inside setDataInAdapter, such as from
                            // a null time on the first entry.
                            Toast.makeText(requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onFailure(call: Call<LeaderBoardList>, t: Throwable) {
                        if (_binding == null) return
                        binding.progressBar.visibility = View.GONE
                    }
                })
        }
    }

    private fun setDataInAdapter() {
        // The first entry fills the header card. Its rank goes into tvCoin, its score into
        // tvPosition, and its time is converted to a Long for Utility.updateCountDownText.
        binding.layoutItem.root.visibility = View.VISIBLE

        binding.layoutItem.tvPlayerName.text = leaderBoardList?.get(0)?.name
        binding.layoutItem.tvPlayerPhoneNumber.text = leaderBoardList?.get(0)?.mobile

        binding.layoutItem.tvCoin.text = "${leaderBoardList?.get(0)?.rank}"
        binding.layoutItem.tvPosition.text = "${leaderBoardList?.get(0)?.score}"
        binding.layoutItem.tvTime.text = Utility.updateCountDownText(leaderBoardList?.get(0)?.time!!.toLong())

        if (!leaderBoardList.isNullOrEmpty())
            // Removing the first entry leaves only the entries after it, so a one-entry list gives
            // an empty RecyclerView under the header.
            leaderBoardList?.removeAt(0)

        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(
            requireContext()
        )
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        val mAdapter = LeaderBoardWinningLeadersAdapter(
            requireContext(),
            leaderBoardList!!,
            object : LeaderBoardWinningLeadersAdapter.ItemListener {
                override fun onClick(position: Int) {}
            })
        binding.recyclerView.adapter = mAdapter

        // With no item animator, rows change without animation. The view cache keeps up to 500
        // scrolled-off rows ready without rebinding them.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setItemViewCacheSize(500)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropped so the fragment stops holding the destroyed view hierarchy; replies that arrive
        // later see null and return.
        _binding = null
    }
}
