// Stand-in for the Truecaller SDK (not served): behaves as on a phone without the Truecaller app.
package com.truecaller.android.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent

class TrueError

class TrueProfile(val firstName: String, val lastName: String, val phoneNumber: String)

interface ITrueCallback {
    fun onSuccessProfileShared(trueProfile: TrueProfile)
    fun onFailureProfileShared(trueError: TrueError)
    fun onVerificationRequired(trueError: TrueError)
}

class TruecallerSdkScope(internal val callback: ITrueCallback) {
    class Builder(context: Context, private val callback: ITrueCallback) {
        fun consentMode(mode: Int) = this
        fun buttonColor(color: Int) = this
        fun buttonTextColor(color: Int) = this
        fun loginTextPrefix(prefix: Int) = this
        fun loginTextSuffix(suffix: Int) = this
        fun ctaTextPrefix(prefix: Int) = this
        fun buttonShapeOptions(options: Int) = this
        fun privacyPolicyUrl(url: String) = this
        fun termsOfServiceUrl(url: String) = this
        fun footerType(type: Int) = this
        fun consentTitleOption(option: Int) = this
        fun sdkOptions(options: Int) = this
        fun build() = TruecallerSdkScope(callback)
    }
}

class TruecallerSDK private constructor() {
    val isUsable: Boolean
        get() = false

    /**
     * Reports failure at once with an empty TrueError to the callback given to init, where the
     * real SDK opens Truecaller's profile-sharing screen; nothing happens if init never ran or
     * clear has.
     */
    fun getUserProfile(activity: Activity) {
        scope?.callback?.onFailureProfileShared(TrueError())
    }

    fun onActivityResultObtained(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) = false

    companion object {
        private val instance = TruecallerSDK()
        private var scope: TruecallerSdkScope? = null

        fun init(scope: TruecallerSdkScope) {
            this.scope = scope
        }

        fun clear() {
            scope = null
        }

        fun getInstance() = instance
    }
}
