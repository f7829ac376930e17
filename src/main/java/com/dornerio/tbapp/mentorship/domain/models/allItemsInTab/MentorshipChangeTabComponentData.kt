/*
 * Holds a tab index and a text label, and lets Android pass them through a Parcel. writeToParcel
 * writes the int and then the string, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.dornerio.tbapp.mentorship.domain.models.allItemsInTab

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MentorshipChangeTabComponentData(
    val tab: Int,
    val componentText: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MentorshipChangeTabComponentData> =
            object : Parcelable.Creator<MentorshipChangeTabComponentData> {
                override fun createFromParcel(parcel: Parcel) = MentorshipChangeTabComponentData(parcel)
                override fun newArray(size: Int) = arrayOfNulls<MentorshipChangeTabComponentData?>(size)
            }
    }

    /**
     * The reads must mirror the write order, and a null string here throws because of the !!
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.tab)
        out.writeString(this.componentText)
    }

    override fun describeContents() = 0
}
