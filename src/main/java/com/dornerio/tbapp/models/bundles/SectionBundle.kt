/*
 * Holds paging and selection values for one section and implements Parcelable by hand so it can
 * pass between Android components in a Bundle or Intent.
 */
package com.dornerio.tbapp.models.bundles

import android.os.Parcel
import android.os.Parcelable

data class SectionBundle(
    val sectionIndex: Int,
    val testSeriesId: String,
    val testType: String,
    val attemptedState: Boolean,
    val skip: Int,
    val limit: Int,
    val selectedBranchId: String,
    var primaryTargetId: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sectionIndex)
        out.writeString(testSeriesId)
        out.writeString(testType)
        // The Boolean is written as an int, 1 for true and 0 for false; reading maps any nonzero
        // back to true.
        out.writeInt(if (attemptedState) 1 else 0)
        out.writeInt(skip)
        out.writeInt(limit)
        out.writeString(selectedBranchId)
        out.writeString(primaryTargetId)
    }

    companion object CREATOR : Parcelable.Creator<SectionBundle> {

        /**
         * Reads the fields in exactly the order writeToParcel wrote them, so changing either order
         * alone misreads the data; the !! makes a null string throw here.
         */
        override fun createFromParcel(parcel: Parcel): SectionBundle =
            SectionBundle(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SectionBundle?> = arrayOfNulls(size)
    }
}
