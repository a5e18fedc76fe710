/*
 * Loads Google Mobile Ads native, banner and interstitial ads. Banner and interstitial unit IDs
 * are read from PreferenceHelper, so they are empty until saveAdMobAdId has stored them. The
 * interstitial loads asynchronously into a shared field: getIntAd returns null until onAdLoaded
 * has fired after a loadIntAd call.
 */
package com.seldadex.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd

object AdHelper {

    private var mInterstitialAd: InterstitialAd? = null

    fun showNativeAd(context: Context, template: TemplateView) {
        // The native unit ID is a fixed literal, not the NativeAdId preference.
        val adId = "YOUR_NATIVE_AD_UNIT_ID"
        val adLoader = AdLoader.Builder(context, adId)
            .forNativeAd { ad: NativeAd ->
                val styles = NativeTemplateStyle.Builder()
                    .withMainBackgroundColor(ColorDrawable(Color.WHITE)).build()
                // Styles are applied before the ad is bound to the template view.
                template.setStyles(styles)
                template.setNativeAd(ad)
            }
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun showBannerAd(context: Context, view: View) {
        val bannerId = PreferenceHelper.getValueFromPreference(
            context,
            PreferenceHelper.KeyValue.BannerAdId.name
        )
        val mAdView = AdView(context)
        mAdView.adSize = AdSize.BANNER
        mAdView.adUnitId = bannerId

        // The cast throws ClassCastException unless the caller passes a RelativeLayout; the banner
        // is appended as its last child.
        val bannerLayout = (view as RelativeLayout)
        bannerLayout.addView(mAdView)

        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }

    fun loadIntAd(context: Context) {
        val intAdID = PreferenceHelper.getValueFromPreference(
            context,
            PreferenceHelper.KeyValue.InterstitialAdId.name
        )
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(context, intAdID, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("TAG", adError.message)
                    // Clearing on failure keeps getIntAd from returning an earlier ad.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.e("TAG", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })
    }

    /**
     * Hands back the same instance on every call; nothing here clears it once shown.
     */
    fun getIntAd(): InterstitialAd? {
        return mInterstitialAd
    }
}
