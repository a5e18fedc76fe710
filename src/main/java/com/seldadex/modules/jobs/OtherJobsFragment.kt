/*
 * Shows one jobs category as a list. onViewCreated starts a banner ad and the first getData call,
 * and pull-to-refresh calls getData again. getData matches the tab argument to an entry of
 * categories, labels the screen and requests jobs. On a 200 reply it passes the matching list from
 * the Result to setDataInList, which installs a fresh adapter whose row taps open the job's link.
 */
package com.seldadex.modules.jobs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldadex.databinding.FragmentOtherJobsBinding
import com.seldadex.modules.jobs.adapter.LinksDataAdapter
import com.seldadex.modules.jobs.model.JobData
import com.seldadex.modules.jobs.model.Result
import com.seldadex.network.ApiClient
import com.seldadex.utils.AdHelper
import com.seldadex.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Jobs tabs 1 to 9. The tab position, read from the "position" argument, is sent as catId and
 * picks the category of the reply that is listed.
 */
class OtherJobsFragment : Fragment() {
    private var _binding: FragmentOtherJobsBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Indexed by tab position - 1, in the order of the tab icons.
     */
    private val categories = listOf<Pair<String, (Result) -> List<JobData>>>(
        "Online Form" to { it.topOnlineForm },
        "Result" to { it.examResult },
        "Admit Card" to { it.admitCard },
        "B.Tech / M.Tech Jobs" to { it.bTechMTech },
        "Admission Form" to { it.admissionForm },
        "Offline Form" to { it.offlineForm },
        "Syllabus" to { it.syllabus },
        "Diploma / ITI" to { it.diplomaIti },
        "Answer Key" to { it.answerKeys }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOtherJobsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdHelper.showBannerAd(requireContext(), binding.adView)
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
            // The spinner is turned off as soon as the request is queued, not when the reply
            // arrives, so it stops at once whatever the outcome.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        getData()
    }

    private fun getData() {
        // The argument must be a number string from 1 to 9. For example, "3" gives categories[2],
        // labelled Admit Card and reading admitCard, while "0", "10" or a non-number throws.
        val position = requireArguments().getString("position")!!
        val category = categories[position.toInt() - 1]
        binding.tvLabel.text = category.first
        ApiClient.getApiClientForJob().getJobs(position).enqueue(object : Callback<Result> {
            override fun onResponse(call: Call<Result>, response: Response<Result>) {
                // llProgress is hidden on every reply and failure. A non-200 reply leaves whatever
                // list was shown before.
                binding.llProgress.visibility = View.GONE
                if (response.code() == 200) {
                    setDataInList(category.second(response.body()!!))
                }
            }

            override fun onFailure(call: Call<Result>, t: Throwable) {
                binding.llProgress.visibility = View.GONE
            }
        })
    }

    private fun setDataInList(jobList: List<JobData>) {
        // The layout manager and adapter are rebuilt on each successful load, so a refresh
        // replaces the whole list.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        checkIfFragmentAttached { context ->
            // Type 2 lists every row, where the home page's type 1 stops at six.
            binding.recyclerView.adapter = LinksDataAdapter(
                context,
                2,
                jobList,
                object : LinksDataAdapter.ItemListener {
                    override fun onClick(position: Int) {
                        // Rows need a non-null postTitle and postUrl. jobList is the list this
                        // adapter was built with, so positions match the rows shown.
                        Utility.openOrSaveUrlInChromeCustomTab(requireContext(), jobList[position].postTitle!!, jobList[position].postUrl!!)
                    }
                })
        }
    }

    private fun checkIfFragmentAttached(operation: (Context) -> Unit) {
        // When the fragment is not added or has no context, operation is dropped without running;
        // otherwise it gets the attached context.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }
}
