/*
 * Wraps a nullable Result read from the JSON key "home", defaulting to an empty Result.
 */
package com.seldadex.modules.jobs.model

import com.google.gson.annotations.SerializedName

data class ResultData(
    @SerializedName("home")
    var home: Result? = Result()
)
