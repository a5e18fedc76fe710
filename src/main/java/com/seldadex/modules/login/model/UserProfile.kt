package com.seldadex.modules.login.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the login endpoints. PreferenceHelper saves it whole as JSON and getProfileData reads
 * it back.
 */
data class UserProfile(
    @SerializedName("code")
    var code: Int?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("data")
    var data: Data?
)
