/*
 * Carries a goal id, an optional title and a source screen value, either as a plain Bundle or as a
 * Parcelable. writeToParcel and CREATOR form a pair: both handle the three strings in field order,
 * so any field that is added or moved must change in both.
 */
package com.dornerio.tbapp.models.welriRa.eliteCard

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.bundleOf

@Keep
data class MeldaVexEliteBundle(
    val goalId: String,
    val goalTitle: String? = null,
    val from: String
): Parcelable{

    /**
     * to Convert the data class in Bundle
     */
    fun getParamsAsBundle(): Bundle {
        // Keys are the companion constants, and a null goalTitle is still put under GOAL_TITLE.
        return bundleOf(
            GOAL_ID to goalId,
            GOAL_TITLE to goalTitle,
            FROM_SCREEN to from
        )
    }

    companion object {
        const val GOAL_ID = "goalId"
        const val GOAL_TITLE = "goalTitle"
        const val FROM_SCREEN = "from"
        const val IS_FROM_DASHBOARD = "isFromDashboard"

        @JvmField
        val CREATOR: Parcelable.Creator<MeldaVexEliteBundle> = object : Parcelable.Creator<MeldaVexEliteBundle> {
            override fun createFromParcel(parcel: Parcel): MeldaVexEliteBundle {
                // Reads in the order they were written. goalId and from must be non-null in the
                // parcel, while goalTitle may come back null.
                return MeldaVexEliteBundle(
                    goalId = parcel.readString()!!,
                    goalTitle = parcel.readString(),
                    from = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<MeldaVexEliteBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goalId)
        parcel.writeString(goalTitle)
        parcel.writeString(from)
    }
}
