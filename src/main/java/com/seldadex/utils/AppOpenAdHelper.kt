package com.seldadex.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.seldadex.Score11
import java.util.Date

/**
 * Construction registers activity callbacks and a process lifecycle observer, so creating a second
 * instance registers everything twice.
 */
class AppOpenAdHelper(private val myApplication: Score11) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * isShowingAd lives in the companion, so it is shared by every instance.
     */
    companion object {
        private var isShowingAd = false
        private val LOG_TAG = "AppOpenManager"
    }

    private var appOpenAd: AppOpenAd? = null

    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    private var currentActivity: Activity? = null

    /**
     * Stays zero until the first successful load, so no ad counts as fresh before then.
     */
    private var loadTime: Long = 0

    init {
        MobileAds.initialize(myApplication) {}
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private val adRequest: AdRequest
        get() {
            return AdRequest.Builder().build()
        }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: an ad loaded 4 hours ago gives 14,400,000 ms, which equals the limit, so the
        // check fails and the ad is stale.
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Check if ad exists and can be shown.
     */
    fun isAdAvailable(): Boolean {
        // A loaded ad counts as usable for under 4 hours. Older ones are refetched.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * Request an ad.
     */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            // A fresh ad is already held, so a second request would be wasted.
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                // Called when an app open ad has loaded.
                appOpenAd = ad
                loadTime = Date().time
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // Called when an app open ad has failed to load.
            }
        }

        // An empty string if saveAdMobAdId never ran.
        val openAdID = PreferenceHelper.getValueFromPreference(
            myApplication,
            PreferenceHelper.KeyValue.AppOpenAdId.name
        )
        val request = adRequest
        // No load happens while no activity is tracked. A later showAdIfAvailable or dismissal
        // tries again.
        if (currentActivity != null) {    // Check if current activity is null.
            AppOpenAd.load(
                myApplication, openAdID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    /**
     * Clears the reference when any activity is destroyed, even one other than the current one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                // Dismissal clears the ad and the flag, then starts loading the next ad right
                // away.
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // The failed ad is dropped and a fresh one requested, as after a dismissal.
                    appOpenAd = null
                    fetchAd()
                }

                override fun onAdShowedFullScreenContent() {
                    // The flag is set only once the ad is really on screen, not when show is
                    // called.
                    isShowingAd = true
                }
            }
            if (currentActivity != null) {  // Check if current activity is null.
                appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
                appOpenAd!!.show(currentActivity)
            }
        } else {
            // Either an ad is on screen or none is fresh. Requesting one keeps the next foreground
            // ready.
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd()
        }
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // ON_START comes from ProcessLifecycleOwner, which fires when the app as a whole comes to
        // the foreground.
        if (currentActivity != null) {
            showAdIfAvailable()
            Log.d(LOG_TAG, "onStart")
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }
}
