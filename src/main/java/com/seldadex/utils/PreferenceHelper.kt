/*
 * Stores app settings as strings in one private SharedPreferences file, keyed by KeyValue constant
 * names or, through saveData, by any caller key. Each access looks the file up again from the
 * passed context and keeps it in sp. Reads yield an empty string for missing keys, which
 * getLanguage and getProfileData treat as unset. Writes go through apply, which persists in the
 * background, while clearing uses commit, which writes synchronously.
 */
package com.seldadex.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.seldadex.modules.login.model.UserProfile

object PreferenceHelper {

    private var sp: SharedPreferences? = null

    private fun storeValueInPreference(context: Context, key: String, value: String?) {
        sp = context.getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
        val editor = sp!!.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getValueFromPreference(context: Context, keyValue: String): String {
        sp = context.getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
        // The empty default means callers never receive null for an absent key.
        return "${sp!!.getString(keyValue, "")}"
    }

    fun clearPreferenceData(context: Context) {
        val sp = context.getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
        // Only profile and language are removed; deep link data and ad IDs survive.
        sp.edit().remove(KeyValue.ProfileData.name).commit()
        sp.edit().remove(KeyValue.LanguageSelected.name).commit()
    }

    fun saveLanguage(context: Context, value: String?) {
        storeValueInPreference(
            context,
            KeyValue.LanguageSelected.name, value
        )
    }

    fun getLanguage(context: Context): String {
        // Reads the stored value twice; an unset or empty language falls back to "hi".
        return if (TextUtils.isEmpty(
                getValueFromPreference(
                    context,
                    KeyValue.LanguageSelected.name
                )
            )
        ) "hi" else getValueFromPreference(
            context,
            KeyValue.LanguageSelected.name
        )
    }

    /**
     * A null key throws NullPointerException here.
     */
    fun saveData(context: Context, key: String?, value: String?) {
        storeValueInPreference(
            context,
            key!!, value
        )
    }

    fun saveProfileData(context: Context, profileData: String?) {
        storeValueInPreference(
            context,
            KeyValue.ProfileData.name, profileData
        )
    }

    fun getProfileData(context: Context): UserProfile? {
        val data = getValueFromPreference(context, KeyValue.ProfileData.name)
        val gson = Gson()
        // Gson throws JsonSyntaxException if the stored text is not valid JSON for UserProfile.
        return if (!TextUtils.isEmpty(data)) gson.fromJson(data, UserProfile::class.java) else null
    }

    fun saveDeepLinkData(
        context: Context, deepLinkTitle: String?, deepLinkUrl: String?, deepLinkDescription: String?,
        deepLinkImage: String?
    ) {
        // Each field is a separate apply, so the four values are not written as one atomic edit.
        storeValueInPreference(context, KeyValue.DeepLinkTitle.name, deepLinkTitle)
        storeValueInPreference(context, KeyValue.DeepLinkUrl.name, deepLinkUrl)
        storeValueInPreference(context, KeyValue.DeepLinkDescription.name, deepLinkDescription)
        storeValueInPreference(context, KeyValue.DeepLinkImage.name, deepLinkImage)
    }

    fun saveAdMobAdId(
        context: Context,
        nativeAdId: String?,
        interstitialAdId: String?,
        bannerAdId: String?,
        appOpenAdId: String?
    ) {
        storeValueInPreference(context, KeyValue.NativeAdId.name, nativeAdId)
        storeValueInPreference(context, KeyValue.InterstitialAdId.name, interstitialAdId)
        storeValueInPreference(context, KeyValue.BannerAdId.name, bannerAdId)
        storeValueInPreference(context, KeyValue.AppOpenAdId.name, appOpenAdId)
    }

    /**
     * Constant names are the stored keys, so renaming one leaves its saved value unreachable.
     */
    enum class KeyValue {
        ProfileData,
        LanguageSelected,
        DeepLinkTitle,
        DeepLinkUrl,
        DeepLinkDescription,
        DeepLinkImage,
        NativeAdId,
        InterstitialAdId,
        BannerAdId,
        AppOpenAdId
    }
}
