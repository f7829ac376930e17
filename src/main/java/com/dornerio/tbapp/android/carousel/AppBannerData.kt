/*
 * Parcelable wrapper for a list of AppBanner items plus a current time string. The list is written
 * as a count followed by each banner's own parcel form, then the time; createFromParcel reads them
 * back in that order, delegating each item to AppBanner.CREATOR.
 */
package com.dornerio.tbapp.android.carousel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AppBannerData (
    val data: ArrayList<AppBanner>,
    val current_time: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(current_time)
    }

    companion object CREATOR : Parcelable.Creator<AppBannerData> {
        override fun createFromParcel(parcel: Parcel): AppBannerData {
            val data = ArrayList<AppBanner>()
            // readInt() is evaluated once to build the range, so the count is consumed before the
            // first banner is read.
            for (i in 0 until parcel.readInt()) {
                data.add(AppBanner.CREATOR.createFromParcel(parcel))
            }
            return AppBannerData(data, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AppBannerData?> {
            return arrayOfNulls(size)
        }
    }
}
