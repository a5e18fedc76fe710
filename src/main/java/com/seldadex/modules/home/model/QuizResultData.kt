/*
 * Holds a rank and amount pair that Gson decodes, made Parcelable by hand so it can travel in a
 * Bundle or Intent.
 */
package com.seldadex.modules.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuizResultData (
    @SerializedName("rank") var rank: String,
    @SerializedName("amount") var amount: String
):Parcelable{
    /**
     * Rank is written before amount, and createFromParcel reads them in that same order, so
     * changing either side alone would swap the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rank)
        parcel.writeString(amount)
    }
    companion object CREATOR : Parcelable.Creator<QuizResultData> {
        override fun createFromParcel(parcel: Parcel): QuizResultData {
            return QuizResultData(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QuizResultData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
