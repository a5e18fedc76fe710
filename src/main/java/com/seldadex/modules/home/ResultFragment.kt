package com.seldadex.modules.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldadex.databinding.FragmentResultBinding
import com.seldadex.modules.home.adapter.ResultListAdapter
import com.seldadex.modules.home.model.PastQuizData
import com.seldadex.modules.home.model.PastQuizDataList
import com.seldadex.modules.login.LoginActivity
import com.seldadex.network.ApiClient
import com.seldadex.utils.AdHelper
import com.seldadex.utils.PreferenceHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Class responsible for displaying the results of past quizzes
class ResultFragment : Fragment() {
    /**
     * Set in onCreateView. The getter throws if it is read before then.
     */
    private var _binding: FragmentResultBinding? = null
    private val binding get() = _binding!!

    /**
     * Replaced by each response. It becomes null when the body has no data.
     */
    private var quizList: MutableList<PastQuizData>? = ArrayList()

    // Inflates the layout for the fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Initializes UI components and event listeners
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    // Loads ads and sets up refresh button functionality
    private fun init() {
        // One interstitial load is requested each time the view is created.
        AdHelper.loadIntAd(requireContext())

        // Call API when the refresh button is clicked
        binding.llRefresh.setOnClickListener {
            getQuizList()
        }
    }

    // Calls API to fetch quiz list when the fragment resumes
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from QuizDetailsActivity refreshes the list.
        getQuizList()
    }

    // Fetches the list of past quizzes from the API
    private fun getQuizList() {
        val token = PreferenceHelper.getProfileData(requireContext())?.data?.token
        if (token.isNullOrEmpty()) {
            startActivity(Intent(context, LoginActivity::class.java))
            return
        }

        // Both onResponse and onFailure hide the progress bar again.
        binding.progressBar.visibility = View.VISIBLE

        ApiClient.getApiClients().getPastQuizList(token)
            .enqueue(object : Callback<PastQuizDataList> {
                // API success callback
                override fun onResponse(
                    call: Call<PastQuizDataList>,
                    response: Response<PastQuizDataList>
                ) {
                    binding.progressBar.visibility = View.GONE

                    try {
                        if (response.code() == 200) {
                            // A null body leaves quizList null. The !! in setDataInList then
                            // throws, and the catch shows the toast.
                            quizList = response.body()?.data as MutableList<PastQuizData>?

                            // The response can arrive after the fragment is detached, when
                            // requireContext would throw.
                            checkIfFragmentAttached {
                                setDataInList()
                            }
                        }
                    } catch (e: Exception) {
                        checkIfFragmentAttached {
                            Toast.makeText(
                                requireContext(),
                                "Something went wrong!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                // API failure callback
                override fun onFailure(call: Call<PastQuizDataList>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                }
            })
    }

    // Sets up the RecyclerView with quiz data
    internal fun setDataInList() {
        // Each load rebuilds the layout manager and the adapter rather than updating the existing
        // ones.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager

        val adapter = ResultListAdapter(requireContext(), quizList!!, object : ResultListAdapter.ItemListener {
            // Handles item click and opens detailed view
            override fun onClick(position: Int) {
                val intent = Intent(activity, QuizDetailsActivity::class.java)
                // Sends the clicked quiz under the key that QuizDetailsActivity reads.
                intent.putExtra("QUIZ_DATA", quizList!![position])
                startActivity(intent)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    // Executes an operation only if the fragment is attached to the context
    private fun checkIfFragmentAttached(operation: (Context) -> Unit) {
        // Both checks must pass before requireContext is called, because it throws when the
        // fragment has no host.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }
}
