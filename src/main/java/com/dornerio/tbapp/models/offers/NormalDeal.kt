/*
 * Holds a deal's end and start time strings plus a Long price, which are parcelled as two strings
 * followed by one long.
 */
package com.dornerio.tbapp.models.offers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NormalDeal(
    val endTime: String,
    val startTime: String,
    val price: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NormalDeal> {
        override fun createFromParcel(parcel: Parcel): NormalDeal {
            // The read order must be endTime, startTime, price to mirror writeToParcel; a mismatch
            // would swap the times or misread the long.
            return NormalDeal(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NormalDeal?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endTime)
        parcel.writeString(startTime)
        parcel.writeLong(price)
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }
}
