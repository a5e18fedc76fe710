/*
 * Verifies a one-time code for a phone number and sends the user onward. onCreate reads the
 * country code and number from the launching intent. It also starts a 20-second countdown that
 * hides the resend link, and fetches the messaging registration token into pushToken in the
 * background. Verifying posts the number, code, country code and token. A successful reply is
 * saved as profile data and then opens profile creation or the main screen. Resending posts the
 * number again and restarts the countdown, and each network callback dismisses the loader its
 * request showed.
 */
package com.seldadex.modules.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.seldadex.MainActivity
import com.seldadex.databinding.ActivityOtpBinding
import com.seldadex.modules.login.model.UserProfile
import com.seldadex.network.ApiClient
import com.seldadex.utils.PreferenceHelper
import com.seldadex.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOtpBinding
    private var mobileNumber: String? = null
    private var countryCode: String? = null
    /**
     * Stays null until the token task succeeds, so a verify sent before then carries a null
     * deviceId.
     */
    private var pushToken: String? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        countryCode = intent.extras?.getString("COUNTRY_CODE")
        mobileNumber = intent.extras?.getString("MOBILE_NUMBER")
        // append keeps any text the view already holds and adds the code and number after it; a
        // missing extra is printed as the text "null".
        binding.tvMobileNumber.append("$countryCode ${intent.extras?.getString("MOBILE_NUMBER")}")
        startCountDown()

        binding.btVerifyOtp.setOnClickListener {
            verifyOtp()
        }

        binding.tvResendOtp.setOnClickListener {
            resendOtp()
        }

        binding.mobileNumer.setOnClickListener {
            finish()
        }

        // The token arrives asynchronously; a failed task returns early and leaves pushToken null,
        // with nothing shown to the user.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) return@OnCompleteListener
                //Get new FCM registration token
                pushToken = task.result
                Log.i("PUSH_TOKEN", "pushToken: $pushToken")
            }
        )
    }

    private fun resendOtp() {
        Utility.showLoader(this)
        val jsonObject = JsonObject()
        // toString turns a null number into the text "null", while verifyOtp passes the raw value.
        jsonObject.addProperty("mobile", mobileNumber.toString())
        jsonObject.addProperty("countryCode", countryCode)
        val sendOtpCall = ApiClient.getApiClients().sendOtp(jsonObject)
        sendOtpCall.enqueue(object : Callback<UserProfile> {
            override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {
                Utility.dismissDialog()
                try {
                    // Both the HTTP status and the body's own code must be 200 before the
                    // countdown restarts; any other reply just closes the loader with no message.
                    if (response.code() == 200) {
                        if (response.body()?.code == 200) {
                            startCountDown()
                            Toast.makeText(
                                this@OtpActivity,
                                "OTP has been sent successfully!", Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(
                        this@OtpActivity, "Something went wrong!", Toast.LENGTH_LONG
                    ).show()
                }
            }

            // A transport failure only dismisses the loader, so the user sees no error.
            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                Utility.dismissDialog()
            }

        })
    }

    private fun startCountDown() {
        // Runs 20000 ms with a tick every 1000 ms; the label shows whole seconds, e.g. 19999 /
        // 1000 = 19, and the resend link returns only in onFinish.
        countDownTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCount.visibility = View.VISIBLE
                binding.tvResendOtp.visibility = View.GONE
                binding.tvCount.text = "Seconds Remaining: " + millisUntilFinished / 1000
            }

            override fun onFinish() {
                binding.tvCount.visibility = View.GONE
                binding.tvResendOtp.visibility = View.VISIBLE
            }
        }.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks that would otherwise update the binding after the screen is
        // destroyed.
        countDownTimer?.cancel()
    }

    private fun verifyOtp() {
        val otp = binding.etOtp.text.toString()
        // An empty field, or one shorter than four characters, is rejected without a request;
        // there is no upper length check.
        if (otp.isEmpty()) {
            Toast.makeText(this, "Enter OTP!", Toast.LENGTH_LONG).show()
        } else if (otp.length < 4) {
            Toast.makeText(this, "Invalid Otp!", Toast.LENGTH_LONG).show()
        } else {
            Utility.showLoader(this)
            val jsonObject = JsonObject()
            jsonObject.addProperty("mobile", mobileNumber)
            jsonObject.addProperty("otp", otp)
            jsonObject.addProperty("countryCode", countryCode)
            jsonObject.addProperty("deviceId", pushToken)
            val verifyOtpCall = ApiClient.getApiClients().verifyOtp(jsonObject)
            verifyOtpCall.enqueue(object : Callback<UserProfile> {
                override fun onResponse(
                    call: Call<UserProfile>, response: Response<UserProfile>
                ) {
                    Utility.dismissDialog()
                    try {
                        if (response.code() == 200) {
                            // A 200 HTTP reply with a non-200 body code shows the server's message
                            // instead of moving on.
                            if (response.body()?.code == 200) {
                                val gson = Gson()
                                // The whole body is saved as JSON before branching, so it is
                                // stored on both paths.
                                PreferenceHelper.saveProfileData(
                                    this@OtpActivity,
                                    gson.toJson(response.body())
                                )

                                // The body is non-null here because its code was just read as 200.
                                val data = response.body()!!.data

                                // A null or empty name opens profile creation and leaves this
                                // screen on the back stack; otherwise finishAffinity clears the
                                // login screens behind the main screen.
                                if (TextUtils.isEmpty(data?.name)) {
                                    val i =
                                        Intent(this@OtpActivity, CreateProfileActivity::class.java)
                                    i.putExtra("MOBILE_NUMBER", mobileNumber)
                                    i.putExtra("COUNTRY_CODE", countryCode)
                                    startActivity(i)
                                } else {
                                    val i = Intent(this@OtpActivity, MainActivity::class.java)
                                    startActivity(i)
                                    finishAffinity()
                                }
                            } else {
                                Toast.makeText(
                                    this@OtpActivity, response.body()?.message, Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@OtpActivity, "Something went wrong!", Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // As with resend, a transport failure only closes the loader.
                override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                    Utility.dismissDialog()
                }

            })
        }
    }
}
