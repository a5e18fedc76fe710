/*
 * Gson model for one job post, holding its title and link, both nullable.
 */
package com.seldadex.modules.jobs.model

import com.google.gson.annotations.SerializedName

data class JobData(
    @SerializedName("post_title") var postTitle: String? = null,
    @SerializedName("post_url") var postUrl: String? = null,
)
