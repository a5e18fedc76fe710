/*
 * Shows the live quiz home screen: it fetches the home page data for the stored token and
 * language, fills the view from it, and starts a countdown to the quiz start time. onResume and
 * swipe-to-refresh both call getDetails; its response stores the data, copies a few fields into
 * the companion object for other screens, then calls setDataInView, which may start the timer.
 * When the countdown drops below five seconds, or the user taps play inside the allowed window,
 * the shared PageViewModel is told to start the quiz through playQuiz(true). onPause cancels the
 * timer and onDestroyView resets the quiz flag with playQuiz(false).
 */
package com.seldadex.modules.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.google.gson.JsonObject
import com.seldadex.MainActivity
import com.seldadex.R
import com.seldadex.databinding.FragmentLiveBinding
import com.seldadex.modules.home.model.Data
import com.seldadex.modules.home.model.HomePageData
import com.seldadex.modules.login.LoginActivity
import com.seldadex.modules.login.model.UserProfile
import com.seldadex.network.ApiClient
import com.seldadex.utils.AdHelper
import com.seldadex.utils.PreferenceHelper
import com.seldadex.utils.Utility
import kotlin.properties.Delegates
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the taps of most of its views through the single onClick below, dispatching by view id.
 */
class LiveFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentLiveBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Null until the first successful home page response; every reader uses safe calls or returns
     * early while it is null.
     */
    private var homePageData: Data? = null

    private lateinit var pageViewModel: PageViewModel

    private var mCountDownTimer: CountDownTimer? = null
    private val START_TIME_IN_MILLIS: Long = 600000
    /**
     * Holds the time left on the countdown; setDataInView overwrites it with the time to the quiz
     * start before each startTimer call.
     */
    private var mTimeLeftInMillis: Long = START_TIME_IN_MILLIS
    private var mTimerRunning: Boolean = false
    /**
     * Set once the countdown has handed over to the quiz; after that, playQuiz only shows a toast.
     */
    private var gameStarted = false

    /**
     * Notnull delegates throw IllegalStateException if read before getDetails has assigned them
     * from a successful response.
     */
    companion object {
        var quizIdForLiveQuiz by Delegates.notNull<Int>()
        var noOfLivesUser by Delegates.notNull<String>()
        var questionMsg by Delegates.notNull<String>()
        var endTime by Delegates.notNull<String>()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires the host to be MainActivity, otherwise the cast throws ClassCastException; the
        // view model is shared with that activity.
        pageViewModel = (context as MainActivity).viewModel

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLiveBinding.inflate(inflater, container, false)
        // The flag keeps the display awake while the countdown runs.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        AdHelper.showNativeAd(requireContext(), binding.nativeView)
        binding.tvQuestionCheat.setOnClickListener(this)
        binding.tvLeaderBoard.setOnClickListener(this)
        binding.tvHowToPlay.setOnClickListener(this)
        binding.tvJoinTelegram.setOnClickListener(this)
        binding.llQuestionCheat.setOnClickListener(this)
        binding.llHowToPlay.setOnClickListener(this)
        binding.llChangeLanguage.setOnClickListener(this)
        binding.playNow.setOnClickListener(this)
        binding.llBalance.setOnClickListener(this)
        binding.ivJoinWhatsApp.setOnClickListener(this)
        // A pull-to-refresh reloads the same data as onResume; getDetails then skips its own
        // loader because the refresh spinner is already showing.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getDetails()
        }


        binding.ivJoinWhatsApp.setOnClickListener {
            Utility.showLoader(requireContext())
            // Fetches the group link on each tap and opens it with ACTION_VIEW; a missing app is
            // ignored and failures only hide the loader.
            ApiClient.getApiClients().getWhatsAppGroupUrl().enqueue(object : Callback<UserProfile> {
                override fun onResponse(
                    call: Call<UserProfile>,
                    response: Response<UserProfile>
                ) {
                    Utility.dismissDialog()
                    if (response.code() == 200) {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(response.body()?.data?.url))
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            //do nothing
                        }
                    }
                }

                override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                    Utility.dismissDialog()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        getDetails()
    }

    /**
     * Sends the saved language as the JSON body with the saved token; the result lands
     * asynchronously in the callback, which clears both loading indicators first.
     */
    private fun getDetails() {
        val json = JsonObject()
        json.addProperty("language", PreferenceHelper.getLanguage(requireContext()))
        val token = PreferenceHelper.getProfileData(requireContext())?.data?.token
        // Without a token no request is made and the user is sent to the login screen instead.
        if (token.isNullOrEmpty()) {
            startActivity(Intent(context, LoginActivity::class.java))
            return
        }
        if (!binding.swipeRefreshLayout.isRefreshing) {
            Utility.showLoader(requireContext())
        }
        ApiClient.getApiClients().getHomePageData(token, json)
            .enqueue(object : Callback<HomePageData?> {
                override fun onResponse(
                    call: Call<HomePageData?>,
                    response: Response<HomePageData?>
                ) {
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    Utility.dismissDialog()

                    try {
                        if (response.code() == 200) {

                            homePageData = response.body()?.data

                            // Any required field that is null makes a !! throw here, caught below;
                            // fields assigned before it keep their new values, so a null
                            // questionMsg leaves quizIdForLiveQuiz and noOfLivesUser updated but
                            // endTime unchanged.
                            quizIdForLiveQuiz = homePageData!!.quizId

                            noOfLivesUser = homePageData!!.lives!!

                            questionMsg = homePageData!!.questionMsg!!

                            endTime = homePageData!!.endDate!!

                            setDataInView()
                        }

                    } catch (e: Exception) {
                        // Also catches failures inside setDataInView, such as a null walletUrl or
                        // a non-numeric startDate; the toast is shown only while the fragment is
                        // still attached.
                        checkIfFragmentAttached {
                            Toast.makeText(
                                requireContext(),
                                "Something went wrong!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                // A network failure only clears the indicators and leaves the previous data on
                // screen.
                override fun onFailure(call: Call<HomePageData?>, t: Throwable) {
                    Utility.dismissDialog()
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            })
    }

    /**
     * Copies the loaded data into the activity balance bar and this screen's views; the walletUrl
     * !! makes a missing link throw into getDetails' catch.
     */
    private fun setDataInView() {

        (requireActivity() as MainActivity).showAndSetBalance(
            "${homePageData?.balance} C",
            homePageData?.walletUrl!!
        )
        binding.jackpotTitle.text = homePageData?.name
        binding.todayDate.text = homePageData?.date
        binding.todayTime.text = homePageData?.time
        binding.playNow.text = homePageData?.button1
        binding.tvHowToPlay.text = homePageData?.button2
        binding.tvLeaderBoard.text = homePageData?.button4
        binding.tvQuestionCheat.text = homePageData?.button5

        binding.tvBalance.text = homePageData?.balance
        binding.tvLives.text = homePageData?.lives

        binding.livetotalQuestions.text = homePageData?.attemptedQuestion

        if (homePageData?.isActive == true) {
            binding.jackpotBackground.visibility = View.VISIBLE

            // Start and current times are compared in whole seconds, so startDate is expected as
            // epoch seconds.
            val currentMillis = System.currentTimeMillis() / 1000
            if (!homePageData?.startDate.isNullOrBlank()) {
                if (homePageData?.startDate!!.toLong() > currentMillis) {
                    // For example, startDate 1065 with current time 1000 gives (1065 - 1000) *
                    // 1000 = 65000 ms on the countdown; a start already past starts no timer.
                    mTimeLeftInMillis = (homePageData?.startDate!!.toLong() - currentMillis) * 1000
                    startTimer()
                }
            }

        } else {
            binding.jackpotBackground.visibility = View.GONE
        }
    }

    private fun startTimer() {
        // Cancels any earlier countdown so that a refresh does not leave two timers writing the
        // same text.
        if (mCountDownTimer != null) mCountDownTimer!!.cancel()

        mCountDownTimer = object : CountDownTimer(mTimeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mTimeLeftInMillis = millisUntilFinished
                // Below five seconds the quiz is started through the view model and this timer is
                // cancelled, so onFinish is not reached in that case.
                if (mTimeLeftInMillis < 5000) {
                    if (activity != null) {
                        gameStarted = true

                        Log.d("LIVE QUIZ", "onTick: millisUntilFinished $millisUntilFinished")

                        pageViewModel.playQuiz(true)
                        binding.jackpotCountDown.text = ""
                        Log.d("LIVE QUIZ", "onTick: millisUntilFinished cancelled")
                        mCountDownTimer?.cancel()

                    }

                }
                updateCountDownText()
            }

            override fun onFinish() {
                mTimerRunning = false
            }
        }.start()

        mTimerRunning = true

    }

    /**
     * Stopping here means the countdown never runs in the background; onResume reloads the data
     * and starts a fresh one from the server start time.
     */
    override fun onPause() {
        super.onPause()
        mCountDownTimer?.cancel()
        mTimerRunning = false
    }

    /**
     * Shows only the largest non-zero unit and what follows: 3723000 ms gives hours 1, minutes 2,
     * seconds 3 and "01:02:03"; 65000 ms gives "01:05"; 4000 ms gives "04".
     */
    private fun updateCountDownText() {
        val secondsLeft = (mTimeLeftInMillis / 1000) % 60;
        val minutes = ((mTimeLeftInMillis / 60000) % 60);
        // Hours wrap at 24, so the display has no day part.
        val hours = ((mTimeLeftInMillis / (1000 * 60 * 60)) % 24);
        var timeLeftFormatted: String?
        if (hours != 0L) {
            timeLeftFormatted = String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                hours,
                minutes,
                secondsLeft
            )
            if (activity != null) {
                binding.jackpotCountDown.text = timeLeftFormatted
            }
        } else if (minutes != 0L) {
            timeLeftFormatted =
                String.format(Locale.getDefault(), "%02d:%02d", minutes, secondsLeft)
            if (activity != null) {
                binding.jackpotCountDown.text = timeLeftFormatted
            }
        } else {
            timeLeftFormatted =
                String.format(Locale.getDefault(), "%02d", secondsLeft)
            if (activity != null) {
                binding.jackpotCountDown.text = timeLeftFormatted
            }
        }
    }

    /**
     * Views set to this listener are told apart by id; both how-to-play views share one branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.llChangeLanguage.id -> {
                Utility.selectLanguage(requireContext())
            }
            binding.llQuestionCheat.id -> openQuestionCheat(binding.llQuestionCheat)
            binding.tvQuestionCheat.id -> openQuestionCheat(binding.tvQuestionCheat)
            binding.tvLeaderBoard.id -> {
                val intent = Intent(
                    requireActivity(),
                    LeaderBoardActivity::class.java
                )
                // Passes null as the extra when the page data has not loaded yet.
                intent.putExtra("QUIZ_ID", homePageData?.quizId)
                startActivity(intent)
            }
            binding.tvHowToPlay.id, binding.llHowToPlay.id -> openHowToPlay()
            binding.llBalance.id -> {
                // Before the page data has loaded there is no wallet to open.
                val url = homePageData?.walletUrl ?: return
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    //do nothing
                }
            }
            binding.tvJoinTelegram.id ->{
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/examplechannel"))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    //do nothing
                }
            }
            binding.playNow.id -> playQuiz()
        }
    }


    /**
     * Starts the quiz only when the contest is open, not yet played, and the current second lies
     * between startDate + 7 and endDate; a tap in the first seven seconds after the start shows a
     * refresh toast instead.
     */
    private fun playQuiz() {
        if (!gameStarted) {
            if (homePageData?.isContest == true && homePageData?.isPlayed == false) {
                val currentMillis = System.currentTimeMillis() / 1000
                if (!homePageData?.startDate.isNullOrBlank()) {
                    if (homePageData?.startDate!!.toLong() < currentMillis) {
                        if (currentMillis < homePageData?.endDate!!.toLong()) {
                            // For example, with startDate 1000 and endDate 1600, a tap at 1003
                            // shows the toast and a tap at 1010 calls playQuiz(true).
                            if (currentMillis < homePageData?.startDate!!.toLong() + 7) {
                                Toast.makeText(
                                    requireContext(),
                                    "Game Already started, please refresh the page",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                return
                            }
                            pageViewModel.playQuiz(true)

                            return
                        }
                    }
                }
            }

            // Every case that does not start the quiz, including data not yet loaded, falls back
            // to the how-to-play link.
            openHowToPlay()
            return
        }
        Toast.makeText(
            requireContext(),
            "Game Already Started, please refresh the page",
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun openHowToPlay() {
        // Does nothing when no link has been loaded.
        if (!homePageData?.howToPlayButtonUrl.isNullOrEmpty()) {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    homePageData?.howToPlayButtonUrl
                )
            )
            try {
                requireActivity().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e("Error", "$e")
            }
        }
    }

    private fun openQuestionCheat(view: View) {
        // Popping up to navigation_home inclusively removes the home destination from the back
        // stack while the question cheat screen opens.
        val navOptions: NavOptions =
            NavOptions.Builder().setPopUpTo(R.id.navigation_home, true, false).build()
        Navigation.findNavController(view)
            .navigate(R.id.action_home_to_question_cheat, bundleOf(), navOptions)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared play flag so that the activity does not keep a started quiz after this
        // view is gone.
        pageViewModel.playQuiz(false)
        // The other screens of the activity may let the display sleep again.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Runs the block with the context as receiver only while the fragment is added, so late
     * callbacks skip it instead of letting requireContext throw.
     */
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            requireContext().operation()
        }
    }
}
