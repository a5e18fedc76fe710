/*
 * Collects a full name for the mobile number passed in by the previous screen and posts it to the
 * profile API as a non-Truecaller signup. The submit button rejects an empty name, then
 * createProfile shows a loader and sends the request with the stored session token. On HTTP 200 it
 * overwrites the saved profile JSON with the response and restarts at MainActivity. Both callbacks
 * dismiss the loader before doing anything else.
 */
package com.seldadex.modules.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.seldadex.MainActivity
import com.seldadex.databinding.ActivityCreateProfileBinding
import com.seldadex.modules.login.model.UserProfile
import com.seldadex.network.ApiClient
import com.seldadex.utils.PreferenceHelper
import com.seldadex.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreateProfileBinding
    /**
     * Read from the launching intent's extras in onCreate. It is null if the extra was not
     * supplied, and the "mobile" property is then sent as a JSON null.
     */
    private var mobileNumber: String? = null
    private var countryCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        countryCode = intent.extras?.getString("COUNTRY_CODE")
        mobileNumber = intent.extras?.getString("MOBILE_NUMBER")
        binding.btSubmit.setOnClickListener {
            // Only a zero-length string is rejected, so a name made only of spaces still reaches
            // createProfile.
            if(TextUtils.isEmpty(binding.etFullName.text.toString())){
                Toast.makeText(this, "Enter full name!", Toast.LENGTH_LONG).show()
            } else {
                createProfile()
            }
        }
    }

    private fun createProfile() {
        Utility.showLoader(this)
        val data = JsonObject()
        data.addProperty("mobile", mobileNumber)
        data.addProperty("name", binding.etFullName.text.toString())
        data.addProperty("isTrueCaller",false)
        val apiClients = ApiClient.getApiClients()
        // The !! requires that a profile with a token was saved before this screen opens;
        // otherwise it throws here, after the loader is already showing.
        apiClients.createProfile(PreferenceHelper.getProfileData(this)?.data?.token!!,data)
            .enqueue(object : Callback<UserProfile> {
                override fun onResponse(
                    call: Call<UserProfile>,
                    response: Response<UserProfile>,
                ) {
                    Utility.dismissDialog()
                    try {
                        // Any other status only closes the loader, with no message, and leaves the
                        // user on this screen.
                        if (response.code() == 200) {
                            val mGson = Gson()
                            PreferenceHelper.saveProfileData(this@CreateProfileActivity, mGson.toJson(response.body()))
                            val intent = Intent(this@CreateProfileActivity, MainActivity::class.java)
                            startActivity(intent)
                            // finishAffinity removes this screen and the earlier login screens of
                            // the task, so Back from MainActivity does not return here.
                            finishAffinity()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this@CreateProfileActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                    Utility.dismissDialog()
                    Toast.makeText(this@CreateProfileActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                }
            })
    }
}
