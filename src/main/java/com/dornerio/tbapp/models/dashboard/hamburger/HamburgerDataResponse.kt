/*
 * Wraps a time string, a Data payload, a message and a success flag, and round-trips them through
 * a Parcel. Data is written inline between curTime and message, so the creator must read it at the
 * same point or message and success are misread.
 */
package com.dornerio.tbapp.models.dashboard.hamburger

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HamburgerDataResponse(
    val curTime: String,
    val `data`: Data,
    val message: String,
    val success: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(curTime)
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
        // The flag is stored as the int 1 or 0.
        parcel.writeInt(if (success) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HamburgerDataResponse> {
        override fun createFromParcel(parcel: Parcel): HamburgerDataResponse {
            // Named arguments are still evaluated top to bottom, so these reads follow the write
            // order.
            return HamburgerDataResponse(
                curTime = parcel.readString()!!,
                data = Data.createFromParcel(parcel),
                message = parcel.readString()!!,
                success = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HamburgerDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
