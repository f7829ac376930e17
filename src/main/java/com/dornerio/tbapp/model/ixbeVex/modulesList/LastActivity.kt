/*
 * Holds the date, module id and section id of a last activity and makes it Parcelable. The three
 * strings are written and read in the same order.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import android.os.Parcel
import android.os.Parcelable

data class LastActivity(
    val activityDate: String?,
    val moduleId: String?,
    val sectionId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityDate)
        // A null moduleId or sectionId is written as an empty string. A round trip of
        // LastActivity(null, null, null) therefore gives (null, "", "").
        parcel.writeString(moduleId ?: "")
        parcel.writeString(sectionId ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastActivity> {
        override fun createFromParcel(parcel: Parcel): LastActivity {
            return LastActivity(parcel)
        }

        override fun newArray(size: Int): Array<LastActivity?> {
            return arrayOfNulls(size)
        }
    }
}
