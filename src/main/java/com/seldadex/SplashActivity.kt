/*
 * Shows a splash screen with a native ad, then opens MainActivity after four seconds. Each time
 * the screen resumes, it refreshes Firebase Remote Config. On success it stores the ad unit ids
 * and deep-link fields through PreferenceHelper, so other screens can read them later. The delayed
 * hand-off runs on a main-thread handler that onDestroy clears.
 */
package com.seldadex

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.seldadex.databinding.ActivitySplashBinding
import com.seldadex.utils.AdHelper
import com.seldadex.utils.PreferenceHelper
import com.seldadex.utils.Utility

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Bound to the main looper so the delayed hand-off runs on the UI thread, and kept as a field
     * so onDestroy can cancel it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces light mode before the layout is inflated, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Utility.setStatusBarTheme(this)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        goToNextScreen()
    }

    override fun onResume() {
        super.onResume()
        fetchFirebaseRemoteConfigData()
    }

    private fun fetchFirebaseRemoteConfigData() {
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate()

        val defaultValues = hashMapOf(
            "Native_Ad_Id" to "",
            "Interstitial_Ad_Id" to "",
            "Banner_Ad_Id" to "",
            "App_Open_Ad_Id" to "",
            "deeplink_image" to "",
            "deeplink_url" to "",
            "deeplink_title" to "",
            "deeplink_description" to "",
        )

        // Defaults give every key a value that getString can return when the server has none.
        mFirebaseRemoteConfig.setDefaultsAsync(defaultValues)

        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val nativeAdId = mFirebaseRemoteConfig.getString("Native_Ad_Id")
                    val interstitialAdId = mFirebaseRemoteConfig.getString("Interstitial_Ad_Id")
                    val bannerAdId = mFirebaseRemoteConfig.getString("Banner_Ad_Id")
                    val appOpenAdId = mFirebaseRemoteConfig.getString("App_Open_Ad_Id")
                    PreferenceHelper.saveAdMobAdId(
                        this,
                        nativeAdId,
                        interstitialAdId,
                        bannerAdId,
                        appOpenAdId
                    )

                    val deepLinkTitle = mFirebaseRemoteConfig.getString("deeplink_title")
                    val deepLinkUrl = mFirebaseRemoteConfig.getString("deeplink_url")
                    val deepLinkDescription = mFirebaseRemoteConfig.getString("deeplink_description")
                    val deepLinkImage = mFirebaseRemoteConfig.getString("deeplink_image")
                    PreferenceHelper.saveDeepLinkData(this, deepLinkTitle, deepLinkUrl, deepLinkDescription, deepLinkImage)
                }
            }
            .addOnFailureListener(this) {
                // Handle the configuration retrieval failure if needed
            }
    }

    private fun goToNextScreen() {
        AdHelper.showNativeAd(this, binding.nativeView)
        // After 4000 ms the splash opens MainActivity and finishes itself, so Back does not return
        // to it.
        handler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 4000)
    }

    /**
     * A splash closed or recreated before the hand-off opens nothing; a new creation schedules its
     * own.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }
}
