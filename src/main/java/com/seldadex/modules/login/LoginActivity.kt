/*
 * Handles sign-in by two routes. One sends an OTP request for a typed mobile number and hands off
 * to OtpActivity. The other takes a Truecaller profile share, registers the user directly and
 * opens MainActivity. init wires the click handlers, starts a Firebase push-token fetch, fills the
 * linked country spinners and initializes the Truecaller SDK, which may prompt at once. Truecaller
 * results come back through onActivityResult into sdkCallback, whose success path builds the body
 * for registerUser, while the spinners keep countryCode in step for getOtp.
 */
package com.seldadex.modules.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.seldadex.MainActivity
import com.seldadex.R
import com.seldadex.databinding.ActivityLoginBinding
import com.seldadex.modules.login.model.UserProfile
import com.seldadex.network.ApiClient
import com.seldadex.utils.ClickSpan
import com.seldadex.utils.Constant
import com.seldadex.utils.PreferenceHelper
import com.seldadex.utils.Utility
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Filled asynchronously by the Firebase token fetch in init. It stays null if that fetch fails
     * or has not finished, and is then sent as a JSON null deviceId.
     */
    private var pushToken: String? = null
    /**
     * Set only by the spinner selection listeners and read by getOtp, so a selection callback must
     * have run first or the lateinit access throws.
     */
    private lateinit var countryCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // Truecaller is set up before the spinners are filled, so its consent prompt can appear as
        // soon as the screen opens.
        initializeTrueCaller()
        binding.tvTnc.setOnClickListener(this)
        binding.btGetOtp.setOnClickListener(this)
        binding.tvTrueCallerLogin.setOnClickListener(this)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            pushToken = task.result
            Log.i("PUSH_TOKEN", "pushToken: " + pushToken)
        }
        setCountryDataInList()
    }

    override fun onClick(view: View?) {
        // Dispatches by view id; a null view or any other id falls through with no action.
        when (view?.id) {
            binding.tvTnc.id -> {
                openTermsAndCondition()
            }
            binding.btGetOtp.id -> {
                getOtp()
            }
            binding.tvTrueCallerLogin.id -> {
                // When the SDK is not usable on this device the tap does nothing, and the OTP path
                // remains the only route.
                if (TruecallerSDK.getInstance().isUsable) {
                    TruecallerSDK.getInstance().getUserProfile(this)
                }
            }
        }
    }

    private fun getOtp() {
        val mobileNo: CharSequence = binding.etMobileNumber.text
        // Checks run in this order: a number containing "+91", then an empty field, then fewer
        // than 10 characters. For example, "98765" passes the first two checks and fails the
        // length check. Input longer than 10 characters is not rejected here.
        if (mobileNo.contains("+91")) {
            Toast.makeText(this, "Enter only 10 digit mobile number", Toast.LENGTH_LONG).show()
        } else {
            if (TextUtils.isEmpty(mobileNo)) {
                Toast.makeText(this, "Enter mobile number!", Toast.LENGTH_LONG).show()
            } else if (mobileNo.length < 10) {
                Toast.makeText(this, "Invalid mobile number!", Toast.LENGTH_LONG).show()
            } else {
                Utility.showLoader(this)
                val data = JsonObject()
                data.addProperty("mobile", mobileNo.toString())
                data.addProperty("countryCode", countryCode)
                // A send counts as successful only with both HTTP 200 and a body code of 200. HTTP
                // 200 with any other body code shows the error toast, and a non-200 status only
                // closes the loader.
                ApiClient.getApiClients().sendOtp(data).enqueue(object : Callback<UserProfile> {
                    override fun onResponse(
                        call: Call<UserProfile>,
                        response: Response<UserProfile>,
                    ) {
                        Utility.dismissDialog()
                        try {
                            if (response.code() == 200) {
                                if (response.body()?.code != null && response.body()?.code == 200) {
                                    Toast.makeText(this@LoginActivity, "Otp has been sent successfully!", Toast.LENGTH_LONG).show()
                                    val intent = Intent(this@LoginActivity, OtpActivity::class.java)
                                    intent.putExtra("MOBILE_NUMBER",
                                        mobileNo.toString())
                                    // OtpActivity receives the spinner label, "   +" followed by
                                    // the area code, not the short code that went to the server in
                                    // the request body.
                                    intent.putExtra("COUNTRY_CODE",
                                        binding.spinnerCountryCode.selectedItem.toString())
                                    startActivity(intent)
                                } else {
                                    Toast.makeText(this@LoginActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                                }
                            }
                        } catch (e: Exception) {
                            Toast.makeText(this@LoginActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                        Utility.dismissDialog()
                        Toast.makeText(this@LoginActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                    }
                })
            }
        }
    }

    private fun setCountryDataInList() {
        // Three parallel arrays from Constant are read at the same index, sized by countryNames,
        // so countryAreaCodes and countryCodes must hold at least as many entries.
        val countryAreaCodeList = Array(Constant.countryNames.size) { "" }
        for (i in Constant.countryNames.indices) {
            countryAreaCodeList[i] = "   +" + Constant.countryAreaCodes[i]
        }
        val countryCodeAdapter = ArrayAdapter(this,
            R.layout.support_simple_spinner_dropdown_item,
            countryAreaCodeList)
        binding.spinnerCountryCode.adapter = countryCodeAdapter
        // Both spinners start at position 79, so every array needs more than 79 entries.
        binding.spinnerCountryCode.setSelection(79)
        binding.spinnerCountryCode.isClickable = false


        val countryNamesList = Array(Constant.countryNames.size) { "" }
        for (i in Constant.countryNames.indices) {
            countryNamesList[i] = Constant.countryNames[i]
        }
        val countryNamesAdapter = ArrayAdapter(this,
            R.layout.support_simple_spinner_dropdown_item,
            countryNamesList)
        binding.spinnerCountry.adapter = countryNamesAdapter

        binding.spinnerCountry.setSelection(79)

        // Never attached to a view; it serves only as a position-to-short-code lookup for the two
        // listeners below.
        val countryShort = ArrayAdapter(this,
            R.layout.support_simple_spinner_dropdown_item,
            Array(Constant.countryNames.size) { "" }
                .apply { for (item in Constant.countryNames.indices) this[item] = Constant.countryCodes[item] })

        // Each listener moves the other spinner to the same position and stores that position's
        // short code. This keeps both spinners and countryCode aligned whichever one the user
        // changes.
        binding.spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                binding.spinnerCountryCode.setSelection(position)
                countryCode = "${countryShort.getItem(position)}"
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                binding.spinnerCountry.setSelection(position)
                countryCode = countryShort.getItem(position)!!
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Runs only when tvTnc is tapped, so the two phrase handlers are handed to ClickSpan.clickify
     * on the first tap rather than in init. Both handlers open their page through Utility with an
     * empty second argument.
     */
    private fun openTermsAndCondition() {
        ClickSpan.clickify(binding.tvTnc,
            this.getString(R.string.terms_of_use)
        ) {
            Utility.openOrSaveUrlInChromeCustomTab(this,
                "",
                "https://sportsapp.example/terms-and-condition")
        }
        ClickSpan.clickify(binding.tvTnc,
            this.getString(R.string.privacy_policy)
        ) {
            Utility.openOrSaveUrlInChromeCustomTab(this,
                "",
                "https://sportsapp.example/privacy-policy")
        }
    }

    /**
     * Property initializers run during construction, so this callback already exists when onCreate
     * passes it to the SDK builder.
     */
    private val sdkCallback = object : ITrueCallback {
        override fun onSuccessProfileShared(trueProfile: TrueProfile) {
            // First and last name are joined with one space, so an empty last name leaves a
            // trailing space: "Asha" and "" give "Asha ".
            val name = trueProfile.firstName + " " + trueProfile.lastName
            val body = JsonObject()
            body.addProperty("name", name)
            body.addProperty("mobile", trueProfile.phoneNumber)
            // On this route referral_code is always sent empty, and deviceId carries whatever
            // pushToken holds at this moment.
            body.addProperty("referral_code", "")
            body.addProperty("isTrueCaller", true)
            body.addProperty("deviceId", pushToken)
            registerUser(body)
        }

        // Both error callbacks do nothing, so the user stays on this screen and can fall back to
        // the OTP path.
        override fun onFailureProfileShared(trueError: TrueError) {

        }

        override fun onVerificationRequired(trueError: TrueError) {

        }
    }

    private fun initializeTrueCaller() {
        // The numeric options go straight to the builder. This same setup runs again from
        // onActivityResult after a RuntimeException.
        val trueSdkScope = TruecallerSdkScope.Builder(this, sdkCallback)
            .consentMode(128)
            .buttonColor(resources.getColor(R.color.colorPrimaryDark))
            .buttonTextColor(resources.getColor(R.color.colorPrimary))
            .loginTextPrefix(0)
            .loginTextSuffix(0)
            .ctaTextPrefix(0)
            .buttonShapeOptions(1024)
            .privacyPolicyUrl("https://www.truecaller.com/privacy-policy")
            .termsOfServiceUrl("https://www.truecaller.com/terms-of-service")
            .footerType(1)
            .consentTitleOption(0)
            .sdkOptions(16)
            .build()
        TruecallerSDK.init(trueSdkScope)
        if (TruecallerSDK.getInstance().isUsable) {
            // getUserProfile starts the Truecaller flow for this activity, and its outcome returns
            // through onActivityResult.
            TruecallerSDK.getInstance().getUserProfile(this)
        }
    }

    /**
     * No session exists yet for a Truecaller user, so createProfile gets an empty token. On HTTP
     * 200 the response JSON is saved as the profile and the task restarts at MainActivity; any
     * other status only closes the loader.
     */
    private fun registerUser(body: JsonObject) {
        Utility.showLoader(this)
        val apiClients = ApiClient.getApiClients()
        apiClients.createProfile("",body)
            .enqueue(object : Callback<UserProfile> {
                override fun onResponse(
                    call: Call<UserProfile>,
                    response: Response<UserProfile>,
                ) {
                    Utility.dismissDialog()
                    try {
                        if (response.code() == 200) {
                            val mGson = Gson()
                            PreferenceHelper.saveProfileData(this@LoginActivity, mGson.toJson(response.body()))
                            val intent = Intent(this@LoginActivity, MainActivity::class.java)
                            startActivity(intent)
                            finishAffinity()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this@LoginActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                    Utility.dismissDialog()
                    Toast.makeText(this@LoginActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Passes the result to the SDK so it can invoke sdkCallback. If the SDK throws, it is
            // rebuilt through initializeTrueCaller, which also requests the profile again when the
            // SDK is usable.
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
        }catch (e : RuntimeException){
            initializeTrueCaller()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with TruecallerSDK.init in initializeTrueCaller, so a new instance of this screen
        // must initialize the SDK again.
        TruecallerSDK.clear()
    }
}
