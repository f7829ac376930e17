/*
 * Holds one section's progress: its id, the progress of its modules and its last activity.
 * Parcelling reuses ClassProgressModules.CREATOR, so each module is written as a typed list entry
 * and read back through that creator.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import android.os.Parcel
import android.os.Parcelable

data class ClassProgressSections(
    val id: String?,
    val modules: List<ClassProgressModules>?,
    val lastActivity: SectionLastActivity?
) : Parcelable {
    /**
     * Must read in the same order as writeToParcel writes: id, module list, then last activity.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(ClassProgressModules.CREATOR),
        parcel.readParcelable(SectionLastActivity::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null list is written as a null marker, and createTypedArrayList turns it back into
        // null.
        parcel.writeTypedList(modules)
        parcel.writeParcelable(lastActivity, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassProgressSections> {
        override fun createFromParcel(parcel: Parcel): ClassProgressSections {
            return ClassProgressSections(parcel)
        }

        override fun newArray(size: Int): Array<ClassProgressSections?> {
            return arrayOfNulls(size)
        }
    }
}
