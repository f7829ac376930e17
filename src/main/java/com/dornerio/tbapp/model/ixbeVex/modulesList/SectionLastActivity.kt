/*
 * Carries a last-activity date and module id between Android components through Parcel. The
 * secondary constructor reads the two strings in the same order that writeToParcel writes them.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import android.os.Parcel
import android.os.Parcelable

data class SectionLastActivity(val activityDate: String?, val moduleId: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityDate)
        // A null module id is written as an empty string, so after a round trip it comes back
        // non-null.
        if (moduleId == null) parcel.writeString("")
        else parcel.writeString(moduleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionLastActivity> {
        override fun createFromParcel(parcel: Parcel): SectionLastActivity {
            return SectionLastActivity(parcel)
        }

        override fun newArray(size: Int): Array<SectionLastActivity?> {
            return arrayOfNulls(size)
        }
    }
}
