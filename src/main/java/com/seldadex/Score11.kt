/*
 * Sets up process-wide services once when the app starts: Firebase, the Mobile Ads SDK with its
 * test device list, OneSignal push messaging, analytics, and an app-open ad helper. During
 * construction the object stores itself in a companion field, so other code can reach the
 * application through applicationContext() without being handed a Context.
 */
package com.seldadex

import android.app.Application
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.onesignal.OneSignal
import com.seldadex.utils.AppOpenAdHelper

class Score11: Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this)
        val testDeviceIds = listOf("86B06B6341BE3B376C2E0A26D678BAD9", "12EA8CA1C4B432B8F14FC336426418B8")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        // Logs verbosely to logcat while showing no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
        firebaseAnalytics = Firebase.analytics
        AppOpenAdHelper(this)
    }

    init {
        instance = this
    }

    companion object {
        private var instance: Score11? = null
        private var firebaseAnalytics: FirebaseAnalytics? = null
        const val ONESIGNAL_APP_ID = "ONESIGNAL_APP_ID_PLACEHOLDER"
        fun applicationContext(): Score11 {
            // The cast throws if this is called before the application object has been
            // constructed, because instance starts as null.
            return instance as Score11
        }
    }

}
