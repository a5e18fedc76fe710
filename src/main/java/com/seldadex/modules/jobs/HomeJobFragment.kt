/*
 * Shows a job home screen: it inflates its view binding, loads three ads, then makes one
 * asynchronous Retrofit call and fills four vertical lists and four fixed headline text views from
 * the reply. The reply's five lists are kept in fields shared by getData, setDataForBox and
 * onClick, so headline clicks read whatever the last successful load stored. Pull-to-refresh
 * repeats the same fetch. Tapping a row or headline opens its post URL through Utility. The "view"
 * links switch tabs on JobTabFragment's static tabLayout, and the WhatsApp icon fetches a URL from
 * a second endpoint and opens it with an ACTION_VIEW intent.
 */
package com.seldadex.modules.jobs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldadex.databinding.FragmentHomeJobBinding
import com.seldadex.modules.jobs.adapter.LinksDataAdapter
import com.seldadex.modules.jobs.model.JobData
import com.seldadex.modules.jobs.model.ResultData
import com.seldadex.modules.login.model.UserProfile
import com.seldadex.network.ApiClient
import com.seldadex.utils.AdHelper
import com.seldadex.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeJobFragment : Fragment(), View.OnClickListener {
    private var _binding: FragmentHomeJobBinding? = null
    /**
     * Unwraps _binding with !!, so it may only be read after onCreateView has set it.
     */
    private val binding get() = _binding!!
    /**
     * Each list starts empty and is replaced wholesale by every 200 reply; boxDataList feeds the
     * four headline views by index 0 to 3.
     */
    var boxDataList: List<JobData> = ArrayList()
    var admitCardList: List<JobData> = ArrayList()
    var resultsList: List<JobData> = ArrayList()
    var onlineFormList: List<JobData> = ArrayList()
    var hotJobList: List<JobData> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeJobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdHelper.showNativeAd(requireContext(), binding.nativeView1)
        AdHelper.showNativeAd(requireContext(), binding.nativeView)
        AdHelper.showBannerAd(requireContext(), binding.adView)
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
            // The spinner is cleared right after the call is enqueued, not when the reply arrives,
            // because getData returns before the response comes back.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        getData()
    }

    private fun getData() {
        ApiClient.getApiClientForJob().getJobsForHome("e").enqueue(object : Callback<ResultData> {
            override fun onResponse(call: Call<ResultData>, response: Response<ResultData>) {
                // The progress view is hidden for every reply, including non-200 ones.
                binding.llProgress.visibility = View.GONE
                // Only a 200 reply updates state; any other code leaves the earlier lists and
                // views as they were.
                if (response.code() == 200) {
                    // The !! chain throws if the body, home or any of the five lists is null, so a
                    // 200 reply must carry all five.
                    boxDataList = response.body()?.home?.boxValue!!
                    admitCardList = response.body()?.home?.admitCard!!
                    resultsList = response.body()?.home?.examResult!!
                    onlineFormList = response.body()?.home?.topOnlineForm!!
                    hotJobList = response.body()?.home?.hotJob!!
                    // setDataForBox reads boxDataList[0] to [3], so the box list needs at least
                    // four entries.
                    setDataForBox()
                    setDataInList(binding.recyclerViewNewUpdate, hotJobList)
                    setDataInList(binding.recyclerViewAdmitCard, admitCardList)
                    setDataInList(binding.recyclerViewOnlineForm, onlineFormList)
                    setDataInList(binding.recyclerViewResult, resultsList)
                }
            }

            override fun onFailure(call: Call<ResultData>, t: Throwable) {
                Log.e("", "")
                binding.llProgress.visibility = View.GONE
                // The toast needs a Context, so it is shown only while the fragment is still
                // attached.
                checkIfFragmentAttached { Toast.makeText(it, "Something went wrong!", Toast.LENGTH_LONG).show() }
            }

        })
    }

    /**
     * Registers this fragment as the click listener for all nine views, then copies the titles of
     * the first four box entries onto the headline views in order.
     */
    private fun setDataForBox() {
        binding.tvViewNewUpdate.setOnClickListener(this)
        binding.tvViewAdmitCard.setOnClickListener(this)
        binding.tvViewOnlineForm.setOnClickListener(this)
        binding.tvViewResult.setOnClickListener(this)
        binding.tvThirdJob.setOnClickListener(this)
        binding.tvFourthJob.setOnClickListener(this)
        binding.tvFifthJob.setOnClickListener(this)
        binding.tvSixthJob.setOnClickListener(this)
        binding.ivJoinWhatsApp.setOnClickListener(this)
        binding.tvThirdJob.text = boxDataList[0].postTitle
        binding.tvFourthJob.text = boxDataList[1].postTitle
        binding.tvFifthJob.text = boxDataList[2].postTitle
        binding.tvSixthJob.text = boxDataList[3].postTitle
    }

    private fun setDataInList(recyclerView: RecyclerView, jobList: List<JobData>) {
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        // A new layout manager is set on every load, even when the list turns out to be empty.
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // On an empty list no adapter is built, so any adapter set by an earlier load stays in
        // place.
        if (jobList.isEmpty()) return
        // Only bind the adapter while the fragment is still attached
        checkIfFragmentAttached { context ->
            val adapter =
                LinksDataAdapter(
                    context,
                    1,
                    jobList,
                    object : LinksDataAdapter.ItemListener {
                        override fun onClick(position: Int) {
                            // position indexes the jobList captured when this adapter was built;
                            // that entry's postTitle and postUrl must both be non-null.
                            jobList.let { Utility.openOrSaveUrlInChromeCustomTab(requireContext(), it[position].postTitle!!,it[position].postUrl!!) }
                        }
                    })
            recyclerView.adapter = adapter
        }
    }


    override fun onClick(view: View?) {
        // Dispatches on the clicked view's id; ids that match no branch do nothing.
        when (view?.id) {
            binding.tvThirdJob.id -> {
                if (boxDataList.isNotEmpty())
                    // Each headline opens the boxDataList entry whose title setDataForBox placed
                    // on it: index 0 for the third view, up to 3 for the sixth, with an empty
                    // title.
                    Utility.openOrSaveUrlInChromeCustomTab(requireContext(),"",boxDataList[0].postUrl!!)
            }
            binding.tvFourthJob.id -> {
                if (boxDataList.isNotEmpty())
                    Utility.openOrSaveUrlInChromeCustomTab(requireContext(),"",boxDataList[1].postUrl!!)
            }
            binding.tvFifthJob.id -> {
                if (boxDataList.isNotEmpty())
                    Utility.openOrSaveUrlInChromeCustomTab(requireContext(),"",boxDataList[2].postUrl!!)
            }
            binding.tvSixthJob.id -> {
                if (boxDataList.isNotEmpty())
                    Utility.openOrSaveUrlInChromeCustomTab(requireContext(),"",boxDataList[3].postUrl!!)
            }
            binding.tvViewNewUpdate.id -> {
                // Opens a fixed URL, but only after a load has filled boxDataList.
                if (boxDataList.isNotEmpty())
                    Utility.openOrSaveUrlInChromeCustomTab(requireContext(), "","https://www.sarkariexam.com/category/hot-job")
            }
            binding.tvViewAdmitCard.id -> {
                // Tab indexes 3, 1 and 2 map to admit card, online form and result; getTabAt
                // returns null for an index out of range, so ?. skips the select.
                JobTabFragment.tabLayout.getTabAt(3)?.select()
            }
            binding.tvViewOnlineForm.id -> {
                JobTabFragment.tabLayout.getTabAt(1)?.select()
            }
            binding.tvViewResult.id -> {
                JobTabFragment.tabLayout.getTabAt(2)?.select()
            }
            binding.ivJoinWhatsApp.id -> {
                getWhatsAppGroupUrl()
            }
        }

    }

    private fun getWhatsAppGroupUrl() {
        // The loader is dismissed in both callbacks, so it closes on success, on a non-200 reply
        // and on failure alike.
        Utility.showLoader(requireContext())
        ApiClient.getApiClients().getWhatsAppGroupUrl().enqueue(object : Callback<UserProfile> {
            override fun onResponse(
                call: Call<UserProfile>,
                response: Response<UserProfile>,
            ) {
                Utility.dismissDialog()
                if (response.code() == 200) {
                    // The link is data.url from the UserProfile body.
                    val url = Uri.parse(response.body()?.data?.url)
                    val goToWhatsApp = Intent(Intent.ACTION_VIEW, url)
                    try {
                        startActivity(goToWhatsApp)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }

            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                Utility.dismissDialog()
            }
        })
    }

    /**
     * Runs operation with the context only when isAdded and context is non-null, so requireContext
     * cannot throw here; otherwise operation is skipped without notice.
     */
    private fun checkIfFragmentAttached(operation: (Context) -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

}
