/*
 * Parcelable id and primary flag, plus a title held outside the constructor. title is left out of
 * equals, hashCode and toString but still goes into the parcel.
 */
package com.dornerio.tbapp.model.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SuperGroupInfo(
    val _id: String,
    val isPrimary: Boolean
) : Parcelable {

    /** The super group's title, as the student targets response sends it. */
    var title: String = ""

    override fun describeContents(): Int = 0

    /**
     * The order id, flag as 1 or 0, then title must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeInt(if (isPrimary) 1 else 0)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<SuperGroupInfo> {

        override fun createFromParcel(parcel: Parcel): SuperGroupInfo =
            SuperGroupInfo(parcel.readString()!!, parcel.readInt() != 0).apply {
                // A null title string reads back as an empty one.
                title = parcel.readString() ?: ""
            }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<SuperGroupInfo?> = arrayOfNulls(size)
    }
}
