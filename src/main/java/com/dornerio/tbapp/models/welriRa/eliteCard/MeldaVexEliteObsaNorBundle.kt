/*
 * Carries a goal id, an optional title and a mock-test flag, either as a plain Bundle or as a
 * Parcelable. writeToParcel and CREATOR must stay in step: the id first, then the title, then the
 * flag as an int.
 */
package com.dornerio.tbapp.models.welriRa.eliteCard

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.bundleOf

@Keep
data class MeldaVexEliteObsaNorBundle(
    val goalId: String,
    val goalTitle: String? = null,
    val isMockTest: Boolean,
) : Parcelable {

    /**
     * to Convert the data class in Bundle
     */
    fun getParamsAsBundle(): Bundle {
        // isMockTest goes in here as a real boolean, unlike the int used in the parcel.
        return bundleOf(
            GOAL_ID to goalId,
            GOAL_TITLE to goalTitle,
            IS_MOCK_TEST to isMockTest,
        )
    }

    companion object {
        const val GOAL_ID = "goalId"
        const val GOAL_TITLE = "goalTitle"
        const val IS_MOCK_TEST = "isMockTest"

        @JvmField
        val CREATOR: Parcelable.Creator<MeldaVexEliteObsaNorBundle> = object : Parcelable.Creator<MeldaVexEliteObsaNorBundle> {
            override fun createFromParcel(parcel: Parcel): MeldaVexEliteObsaNorBundle {
                // Reads in the order they were written. goalId must be non-null, and any nonzero
                // int, not only 1, reads back as true.
                return MeldaVexEliteObsaNorBundle(
                    goalId = parcel.readString()!!,
                    goalTitle = parcel.readString(),
                    isMockTest = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<MeldaVexEliteObsaNorBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goalId)
        parcel.writeString(goalTitle)
        // true writes 1 and false writes 0.
        parcel.writeInt(if (isMockTest) 1 else 0)
    }
}
