/*
 * Holds one leaderboard row that Gson builds from JSON, and it is packed into a Parcel by hand so
 * it can travel between Android components.
 */
package com.seldadex.modules.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LeaderBoardData(
    @SerializedName("userId")
    var userId: String,
    @SerializedName("rank")
    var rank: Int,
    @SerializedName("time")
    var time: String,
    @SerializedName("score")
    var score: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("mobile")
    var mobile: String

) : Parcelable{

    /**
     * This write order is the parcel layout: String, Int, String, Int, String, String.
     * createFromParcel reads the values back in the same order, so any field change must edit both
     * methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeInt(rank)
        parcel.writeString(time)
        parcel.writeInt(score)
        parcel.writeString(name)
        parcel.writeString(mobile)


    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it shows up as the static CREATOR field that Android
     * looks for.
     */
    companion object CREATOR : Parcelable.Creator<LeaderBoardData> {
        /**
         * The non-null asserts hold because writeToParcel only writes non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): LeaderBoardData {
            return LeaderBoardData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LeaderBoardData?> {
            return arrayOfNulls(size)
        }
    }
}
