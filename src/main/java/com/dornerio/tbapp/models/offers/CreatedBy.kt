/*
 * Wraps one string, on, and parcels it as a single string entry.
 */
package com.dornerio.tbapp.models.offers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CreatedBy(
    val on: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CreatedBy> {
        override fun createFromParcel(parcel: Parcel): CreatedBy {
            // A null string in the parcel makes the !! throw, so on is never null after reading.
            return CreatedBy(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CreatedBy?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(on)
    }

    override fun describeContents(): Int {
        return 0
    }
}
