/*
 * Carries course navigation values between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must use the same field order, and every Boolean is stored as an Int.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

import android.os.Parcel
import android.os.Parcelable

/**
 * Only courseId and title are constructor parameters, and both may be null. The other fields keep
 * their defaults until they are assigned after construction.
 */
class SelvoLiaBundle(var courseId: String?, var title: String?) : Parcelable {
    var courseTab: Int = 0
    var isDalteVia: Boolean = false
    var goalId: String? = null
    var goalTitle: String? = null
    var moduleId: String? = null
    var isSkillCourse: Boolean = false
    var isFree: Boolean = false

    /**
     * Reads must follow the write order exactly: courseId, title, courseTab, then the flag, goal and module fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
        courseTab = parcel.readInt()
        // Any nonzero Int reads back as true, which matches the 1 or 0 written in writeToParcel.
        isDalteVia = parcel.readInt() != 0
        goalId = parcel.readString()
        goalTitle = parcel.readString()
        moduleId = parcel.readString()
        isSkillCourse = parcel.readInt() != 0
        isFree = parcel.readInt() != 0
    }

    /**
     * The order of writes here defines the parcel layout. A new field must be appended here and
     * read at the same position in the constructor, or every later read gets a shifted value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(title)
        parcel.writeInt(courseTab)
        parcel.writeInt(if (isDalteVia) 1 else 0)
        parcel.writeString(goalId)
        parcel.writeString(goalTitle)
        parcel.writeString(moduleId)
        parcel.writeInt(if (isSkillCourse) 1 else 0)
        parcel.writeInt(if (isFree) 1 else 0)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SelvoLiaBundle> {
        override fun createFromParcel(parcel: Parcel): SelvoLiaBundle {
            return SelvoLiaBundle(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SelvoLiaBundle?> {
            return arrayOfNulls(size)
        }
    }
}
