/*
 * Holds user account fields that Gson fills from JSON, mapping keys such as user_id and
 * customer_code onto properties; only mobile is declared non-nullable.
 */
package com.seldadex.modules.login.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("user_id")
    var userId: String?,

    @SerializedName("token")
    var token: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("customer_code")
    var customerCode: String?,

    @SerializedName("mobile")
    var mobile: String,

    @SerializedName("walletBalance")
    var walletBalance: String?,

    @SerializedName("url")
    var url: String?
)
