/*
 * Carries a goal id and a goal title, both required, either as a plain Bundle or as a Parcelable.
 * writeToParcel writes the id and then the title, and CREATOR reads them back in that order, so
 * both must change together.
 */
package com.dornerio.tbapp.models.welriRa.eliteCard

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.bundleOf

@Keep
data class WelriRaMainsAnswerWritingBundle(
    val goalId: String,
    val goalTitle: String
): Parcelable{

    /**
     * to Convert the data class in Bundle
     */
    fun getParamsAsBundle(): Bundle {
        return bundleOf(
            GOAL_ID to goalId,
            GOAL_TITLE to goalTitle
        )
    }

    companion object {
        const val GOAL_ID = "goalId"
        const val GOAL_TITLE = "goalTitle"

        @JvmField
        val CREATOR: Parcelable.Creator<WelriRaMainsAnswerWritingBundle> = object : Parcelable.Creator<WelriRaMainsAnswerWritingBundle> {
            override fun createFromParcel(parcel: Parcel): WelriRaMainsAnswerWritingBundle {
                // Both reads use !!, so a null for either string in the parcel fails here, and the
                // title is never optional in this type.
                return WelriRaMainsAnswerWritingBundle(
                    goalId = parcel.readString()!!,
                    goalTitle = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WelriRaMainsAnswerWritingBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * The order of these writes sets the parcel layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goalId)
        parcel.writeString(goalTitle)
    }
}
