/*
 * Title and URL pair that parcels itself as two strings, title first, and rebuilds itself from
 * them through the parcel constructor.
 */
package com.dornerio.tbapp.models.dashboard.hamburger

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QuickLink(
    val title: String,
    val url: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickLink> {
        override fun createFromParcel(parcel: Parcel): QuickLink {
            // Delegates to the parcel constructor, which reads both strings.
            return QuickLink(parcel)
        }

        override fun newArray(size: Int): Array<QuickLink?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both reads use !!, so a null string in the parcel throws instead of producing a link.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )
}
