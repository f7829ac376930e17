/*
 * Holds a deal's end and start time strings and parcels them as two strings in a fixed order.
 */
package com.dornerio.tbapp.models.offers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LightningDeal(
    val endTime: String,
    val startTime: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LightningDeal> {
        override fun createFromParcel(parcel: Parcel): LightningDeal {
            // Reads endTime first and startTime second, matching writeToParcel; changing the order
            // on only one side swaps the two times.
            return LightningDeal(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<LightningDeal?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endTime)
        parcel.writeString(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
