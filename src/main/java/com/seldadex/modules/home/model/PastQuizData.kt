/*
 * Models one past quiz that Gson decodes from JSON keys, and lets Android pass it between
 * components as a Parcel. writeToParcel and the CREATOR companion form a pair: the id travels as
 * an int and the eight strings follow in declaration order.
 */
package com.seldadex.modules.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PastQuizData (
    @SerializedName("id") var id: Int,
    @SerializedName("winning_price") var winningPrice: String,
    @SerializedName("entry_fee") var entryFee: String,
    @SerializedName("wining_percent") var winingPercent: String,
    @SerializedName("upto") var upto: String,
    @SerializedName("spots") var spots: String,
    @SerializedName("prize1") var prize1: String,
    @SerializedName("start_date") var startDate: String,
    @SerializedName("end_date") var endDate: String
):Parcelable{
    /**
     * This field order is the wire format, so adding, removing or reordering a field means
     * changing createFromParcel the same way, or values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(winningPrice)
        parcel.writeString(entryFee)
        parcel.writeString(winingPercent)
        parcel.writeString(upto)
        parcel.writeString(spots)
        parcel.writeString(prize1)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field it needs for unparcelling because the companion is
     * named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PastQuizData> {
        override fun createFromParcel(parcel: Parcel): PastQuizData {
            // The arguments follow the constructor order, and each string is asserted non-null to
            // fit the non-null properties.
            return PastQuizData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PastQuizData?> {
            return arrayOfNulls(size)
        }
    }
}
