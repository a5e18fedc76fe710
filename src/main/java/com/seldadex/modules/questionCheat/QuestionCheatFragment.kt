/*
 * Fetches the question list for the saved language from the server and, when the user taps start,
 * passes it to QuestionCheatActivity, sometimes after an interstitial ad. onViewCreated either
 * requests the list or asks the user to pick a language first. The response callback fills
 * questionCheatList, and the start button reads it, fetching again if it is still empty. The
 * activity is launched through resultLauncher, and a RESULT_OK result moves to home and removes
 * this destination from the back stack.
 */
package com.seldadex.modules.questionCheat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.gson.JsonObject
import com.seldadex.MainActivity
import com.seldadex.R
import com.seldadex.databinding.FragmentQuestionCheatBinding
import com.seldadex.modules.login.LoginActivity
import com.seldadex.modules.questionCheat.model.QuestionData
import com.seldadex.modules.questionCheat.model.QuestionList
import com.seldadex.network.ApiClient
import com.seldadex.utils.AdHelper
import com.seldadex.utils.PreferenceHelper
import com.seldadex.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionCheatFragment : Fragment() {

    private var _binding: FragmentQuestionCheatBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; reading it while _binding is
     * null throws.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach; onViewCreated casts it to MainActivity, so the fragment depends on being
     * hosted there.
     */
    private var mContext: Context? = null
    /**
     * Starts empty and is replaced by the server response; it becomes null if the response body or
     * its data is null.
     */
    var questionCheatList: ArrayList<QuestionData>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestionCheatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mContext as MainActivity).hideBalance()
        // Loads an interstitial ahead of time so one may be ready by the time start is tapped.
        AdHelper.loadIntAd(requireContext())
        AdHelper.showNativeAd(requireContext(), binding.nativeView)
        // The request needs a language, so without a stored one the user is asked to pick one, and
        // the list stays empty until start triggers a fetch.
        if (!TextUtils.isEmpty(PreferenceHelper.getLanguage(requireContext())))
            getQuestionCheatList()
        else Utility.selectLanguage(requireContext())

        binding.startNow.setOnClickListener {
            // A null or empty list leads to a new fetch instead of opening the questions.
            if (questionCheatList?.isNotEmpty() == true) {
                // When an ad is ready it is shown first, and the activity is launched from the
                // dismiss or failure callback, so the questions open only after the ad is done.
                if (AdHelper.getIntAd() != null) {
                    AdHelper.getIntAd()?.show(activity)
                    AdHelper.getIntAd()?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.e("TAG", "Ad was dismissed.")
                                val intent =
                                    Intent(requireContext(), QuestionCheatActivity::class.java)
                                intent.putParcelableArrayListExtra("CHEAT_DATA", questionCheatList)
                                resultLauncher.launch(intent)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Log.e("TAG", "Ad failed to show.")
                                val intent =
                                    Intent(requireContext(), QuestionCheatActivity::class.java)
                                intent.putParcelableArrayListExtra("CHEAT_DATA", questionCheatList)
                                resultLauncher.launch(intent)
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.e("TAG", "Ad showed fullscreen content.")
                                // Starts loading the next interstitial as soon as this one is on
                                // screen.
                                AdHelper.loadIntAd(requireContext())
                            }
                        }
                } else {
                    // No ad is ready, so the questions open straight away.
                    val intent = Intent(requireContext(), QuestionCheatActivity::class.java)
                    intent.putParcelableArrayListExtra("CHEAT_DATA", questionCheatList)
                    resultLauncher.launch(intent)
                }
            } else getQuestionCheatList()
        }
    }

    private fun getQuestionCheatList() {
        val request = JsonObject().apply {
            addProperty("language", PreferenceHelper.getLanguage(requireContext()))
        }

        // Without a token the login screen opens and no request is sent.
        val token = PreferenceHelper.getProfileData(requireContext())?.data?.token
        if (token.isNullOrEmpty()) {
            startActivity(Intent(mContext, LoginActivity::class.java))
            return
        }

        // enqueue runs the call in the background; the callback only stores the list, and the user
        // opens it later with the start button.
        ApiClient.getApiClients().getQuestionCheatList(token, request).enqueue(object :
            Callback<QuestionList> {
            override fun onResponse(
                call: Call<QuestionList>,
                response: Response<QuestionList>
            ) {
                try {
                    // Only HTTP 200 is handled; any other code leaves the list unchanged and shows
                    // nothing.
                    if (response.code() == 200) {
                        // An empty or null result shows the server's own message instead.
                        questionCheatList = response.body()?.data as ArrayList<QuestionData>?
                        if (questionCheatList.isNullOrEmpty())
                            Toast.makeText(requireContext(), response.body()?.message, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    // Catches failures such as requireContext throwing once the fragment is no
                    // longer attached.
                    Toast.makeText(mContext, "Something went wrong!", Toast.LENGTH_LONG).show()
                }
            }

            // Network failures leave the list unchanged.
            override fun onFailure(call: Call<QuestionList>, t: Throwable) {
                Toast.makeText(mContext, "Something went wrong!", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Registered while the fragment is being constructed, before it is created, which is when the
     * Activity Result API needs registration to happen.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                // Only RESULT_OK, sent when the activity steps past either end, leads home, and
                // popUpTo with inclusive removes this fragment so Back does not return to it; a
                // cancelled result leaves the user here.
                Navigation.findNavController(binding.root).navigate(
                    R.id.action_question_cheat_to_home,
                    bundleOf(),
                    NavOptions.Builder().setPopUpTo(
                        R.id.navigation_question_cheat,
                        inclusive = true
                    ).build()
                )
        }
}
