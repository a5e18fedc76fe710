package com.seldadex.modules.home.model

import com.google.gson.annotations.SerializedName

/**
 * Gson response wrapper pairing status and message with the jackpot game.
 */
data class HomePageData(@SerializedName("status") var status: Int,
                        @SerializedName("message") var message: String,
                        @SerializedName("data") var data: Data)
