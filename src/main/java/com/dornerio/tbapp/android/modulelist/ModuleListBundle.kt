/*
 * Carries module-list arguments as a Parcelable. It is written field by field in writeToParcel and
 * rebuilt by the Parcel constructor through CREATOR.
 */
package com.dornerio.tbapp.android.modulelist

import android.os.Parcel
import android.os.Parcelable

class ModuleListBundle(
    val productName: String?,
    val courseId: String?,
    val sectionId: String?,
    val isSelfPacedCourse: Boolean,
    val isPurchased: Boolean,
    val cost: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Reads in the Parcel constructor must follow exactly this write order, or the fields
        // shift into the wrong slots.
        parcel.writeString(productName)
        parcel.writeString(courseId)
        parcel.writeString(sectionId)
        // Parcel has no boolean write here, so true is written as 1 and false as 0. On read, any
        // nonzero byte becomes true.
        parcel.writeByte((if (isSelfPacedCourse) 1 else 0).toByte())
        parcel.writeByte((if (isPurchased) 1 else 0).toByte())
        parcel.writeInt(cost)
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )


    override fun describeContents(): Int {
        // 0 means no special objects such as file descriptors are in the parcel.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModuleListBundle> {
        override fun createFromParcel(parcel: Parcel): ModuleListBundle {
            return ModuleListBundle(parcel)
        }

        override fun newArray(size: Int): Array<ModuleListBundle?> {
            return arrayOfNulls(size)
        }
    }
}
