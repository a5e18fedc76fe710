/*
 * Runs the home screen: a banner ad, a tab pager and an observer on the host activity's view model
 * that starts a live quiz when playQuiz turns true. startPlayer first sends the question request,
 * then plays a bundled timer sound and schedules two tasks on one main-thread handler: opening
 * PlayQuizActivity at 3000 ms and releasing the player at 3200 ms. Clearing that handler, on a
 * failed request or when the view is destroyed, drops both tasks. The player is released on pause,
 * stop and view destruction, and each release sets it to null.
 */
package com.seldadex.modules.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.seldadex.MainActivity
import com.seldadex.R
import com.seldadex.databinding.FragmentHomeBinding
import com.seldadex.modules.home.adapter.TabPagerAdapter
import com.seldadex.modules.login.LoginActivity
import com.seldadex.modules.questionCheat.model.QuestionData
import com.seldadex.modules.questionCheat.model.QuestionList
import com.seldadex.network.ApiClient
import com.seldadex.utils.AdHelper
import com.seldadex.utils.PreferenceHelper

import kotlin.properties.Delegates

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment() {

    companion object {
        /**
         * Read by unshown code, so it outlives this fragment. Until a 200 response first assigns
         * it, the notNull delegate makes any read throw IllegalStateException.
         */
        var questionListForLiveQuiz: ArrayList<QuestionData> by Delegates.notNull()
    }

    private lateinit var viewModel: PageViewModel

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window this throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var tabPagerAdapter: TabPagerAdapter
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Every delayed task goes on this one handler, so removeCallbacksAndMessages(null) cancels the
     * launch and the release together.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity or this cast throws ClassCastException; the fragment
        // reuses that activity's view model rather than creating its own.
        viewModel = (context as MainActivity).viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        AdHelper.showBannerAd(requireContext(), binding.adView)

        // Bound to the view's lifecycle, so the observer ends with onDestroyView and a recreated
        // view registers a fresh one.
        viewModel.playQuiz.observe(viewLifecycleOwner) {
            if (it) startPlayer()
        }

        setUpViewPager()

        return binding.root
    }

    private fun setUpViewPager() {
        // Null when there are no arguments, which the == true check below treats the same as
        // false.
        val fromWinning = arguments?.getBoolean("RedirectToHomeResultScreenFromWinning")

        tabPagerAdapter =
            TabPagerAdapter(childFragmentManager, lifecycle, requireContext())
        binding.viewPager.adapter = tabPagerAdapter
        // Swiping is off, so pages change only through tab taps or code such as the jump below.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.text = tabPagerAdapter.getItemTitle(position)
        }.attach()

        if (fromWinning == true) {
            // Index 1 selects the second tab.
            binding.viewPager.currentItem = 1
        }
    }

    private fun startPlayer() {

        // The request goes out before the sound starts, so it runs during the timer delay.
        // Without a token login opens instead, and no quiz follows.
        if (!getLiveQuiz()) return

        binding.playerView.visibility = View.VISIBLE

        // Buffer values are min 1024 ms, max 1024 ms, 500 ms before playback starts and 1024 ms
        // after a rebuffer. A target of -1 lets the control size the buffer from the selected
        // tracks.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(1024, 1024, 500, 1024)
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true).createDefaultLoadControl()

        val trackSelector = DefaultTrackSelector()
        val audioSource = buildRawMediaSource()
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext(), trackSelector, loadControl)

        // Both flags reset the position and state, so each quiz starts the sound from its
        // beginning.
        simpleExoPlayer?.prepare(audioSource, true, true)

        binding.playerView.player = simpleExoPlayer
        simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
        simpleExoPlayer?.playWhenReady = true

        // Stop the timer sound shortly after the quiz screen has been opened
        handler.postDelayed({
            simpleExoPlayer?.stop()
            simpleExoPlayer?.release()
            simpleExoPlayer = null
        }, 3200)

        // The launch at 3000 ms comes 200 ms before the 3200 ms release, so the sound is still
        // playing as the quiz screen starts.
        handler.postDelayed({
            val intent = Intent(activity, PlayQuizActivity::class.java)
            startActivity(intent)
        }, 3000)
    }

    override fun onResume() {
        super.onResume()
        // Hides the player view left visible from the last quiz when the user comes back to this
        // screen.
        binding.playerView.visibility = View.GONE
    }

    private fun buildRawMediaSource(): MediaSource {
        val dataSource = RawResourceDataSource(requireContext())
        // The data source reports a uri only after open, which is why it is opened here before
        // createMediaSource reads dataSource.uri.
        dataSource.open(DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.jackpottimer)))
        return ExtractorMediaSource.Factory {
            dataSource
        }.createMediaSource(dataSource.uri)
    }

    private fun getLiveQuiz(): Boolean {
        val request = JsonObject()
        // The quiz id is read from LiveFragment's companion, so it must be set there before
        // playQuiz fires.
        request.addProperty("quiz_id", LiveFragment.quizIdForLiveQuiz)
        request.addProperty("language", PreferenceHelper.getLanguage(requireContext()))

        val token = PreferenceHelper.getProfileData(requireContext())?.data?.token

        if (token.isNullOrEmpty()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            return false
        }

        // enqueue returns at once, so the true returned below only means the request was sent, not
        // that questions arrived.
        ApiClient.getApiClients().getLiveQuizQuestion(
            token, request
        )
            .enqueue(object : Callback<QuestionList> {
                override fun onResponse(
                    call: Call<QuestionList>,
                    response: Response<QuestionList>
                ) {
                    try {
                        when (response.code()) {
                            200 -> {
                                // A null body or data makes this cast throw; the catch below then
                                // drops the quiz screen and shows a toast. Non-200 codes leave the
                                // list as it was.
                                questionListForLiveQuiz = response.body()?.data as ArrayList<QuestionData>
                            }
                        }
                    } catch (e: Exception) {
                        // Cancels the pending quiz launch, so PlayQuizActivity never opens without
                        // a question list.
                        handler.removeCallbacksAndMessages(null)
                        Toast.makeText(requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show()
                    }
                }

                // Without its questions the quiz screen is not opened.
                override fun onFailure(call: Call<QuestionList>, t: Throwable) {
                    handler.removeCallbacksAndMessages(null)
                    context?.let { Toast.makeText(it, "Something went wrong!", Toast.LENGTH_LONG).show() }
                }
            })
        return true
    }

    override fun onPause() {
        super.onPause()
        // Each release also sets the player to null, so the later onStop and onDestroyView calls
        // find nothing and their safe calls do nothing.
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
        simpleExoPlayer = null
    }

    override fun onStop() {
        super.onStop()
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
        simpleExoPlayer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // A quiz screen still waiting to open is not opened once the user has left.
        handler.removeCallbacksAndMessages(null)
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
        simpleExoPlayer = null
    }
}
