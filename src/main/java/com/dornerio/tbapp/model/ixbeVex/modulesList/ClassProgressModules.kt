/*
 * Holds one module's progress (id, status, completion time, attempt info and marks) and makes it
 * Parcelable. The Parcel constructor reads the fields back in the order writeToParcel writes them,
 * and CREATOR rebuilds instances through that constructor.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import android.os.Parcel
import android.os.Parcelable

data class ClassProgressModules(
    val id: String?,
    val status: String?,
    val completedOn: String?,
    val attemptInfo: AttemptInfo?,
    val marks: Float
):Parcelable {
    /**
     * Read order must match writeToParcel exactly. Reordering either side shifts every later field
     * and corrupts the record.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(AttemptInfo::class.java.classLoader),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(completedOn)
        // A null attemptInfo is written as a null entry, so reading it back also gives null.
        parcel.writeParcelable(attemptInfo, flags)
        parcel.writeFloat(marks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassProgressModules> {
        override fun createFromParcel(parcel: Parcel): ClassProgressModules {
            return ClassProgressModules(parcel)
        }

        override fun newArray(size: Int): Array<ClassProgressModules?> {
            return arrayOfNulls(size)
        }
    }
}
