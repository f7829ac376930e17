package com.dornerio.tbapp.android.selvoLia.announcement

import android.os.Parcel
import android.os.Parcelable

class SelvoLiaBundle(var courseId: String?, var title: String?) : Parcelable {
    var courseTab: Int = 0
    var isDalteVia: Boolean = false
    var goalId: String? = null
    var goalTitle: String? = null
    var moduleId: String? = null
    var isSkillCourse: Boolean = false
    var isFree: Boolean = false

    /**
     * Reads must follow the write order exactly: courseId, title, then courseTab.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
        courseTab = parcel.readInt()
    }

    /**
     * Changing this order breaks the parcel constructor, which reads the same fields in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(title)
        parcel.writeInt(courseTab)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelvoLiaBundle> {
        override fun createFromParcel(parcel: Parcel): SelvoLiaBundle {
            return SelvoLiaBundle(parcel)
        }

        override fun newArray(size: Int): Array<SelvoLiaBundle?> {
            return arrayOfNulls(size)
        }
    }
}
