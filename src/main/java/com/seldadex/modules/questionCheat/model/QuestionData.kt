/*
 * Holds one quiz question as Gson parses it from the JSON keys named in the annotations, and lets
 * it pass between Android components as a Parcelable. writeToParcel flattens the thirteen fields
 * in declaration order, and CREATOR.createFromParcel reads them back in that same order. Both
 * sides must therefore change together whenever a field is added, removed or moved.
 */
package com.seldadex.modules.questionCheat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionData (

        @SerializedName("id")
        var id: String?,
        @SerializedName("question_no")
        var questionNumber: Int?,
        @SerializedName("quiz_id")
        var quizId: String?,
        @SerializedName("question")
        var question: String?,
        @SerializedName("option1")
        var option1: String?,
        @SerializedName("option2")
        var option2: String?,
        @SerializedName("option3")
        var option3: String?,
        @SerializedName("option4")
        var option4: String?,
        @SerializedName("answer")
        var answer: String?,
        @SerializedName("total_options")
        var totalOptions: String?,
        @SerializedName("answer_data")
        var answerData: String?,
        @SerializedName("question_duration")
        var questionDuration: Int?,
        @SerializedName("selectedAns")
        var selectedAns: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable ints are written as a presence flag followed by the value
        val questionNumber = questionNumber
        if (questionNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a questionNumber of 5 writes the ints 1 then 5, while null writes only 0,
            // so the reader must not consume a second int.
            parcel.writeInt(questionNumber)
        }
        parcel.writeString(quizId)
        parcel.writeString(question)
        parcel.writeString(option1)
        parcel.writeString(option2)
        parcel.writeString(option3)
        parcel.writeString(option4)
        parcel.writeString(answer)
        parcel.writeString(totalOptions)
        parcel.writeString(answerData)
        val questionDuration = questionDuration
        if (questionDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionDuration)
        }
        parcel.writeString(selectedAns)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up when it
         * unparcels the object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionData> {
            override fun createFromParcel(parcel: Parcel): QuestionData {
                // Arguments are read positionally in write order, and each nullable int reads its
                // flag before its value, so a misordered read shifts every later field.
                return QuestionData(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<QuestionData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
