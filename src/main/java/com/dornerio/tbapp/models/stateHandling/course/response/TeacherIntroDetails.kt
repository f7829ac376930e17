/*
 * Carries three non-null identifiers between Android components as a Parcelable, using a
 * hand-written Creator exposed as the static CREATOR field.
 */
package com.dornerio.tbapp.models.stateHandling.course.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class TeacherIntroDetails(
    val entityId: String,
    val entityType: String,
    val parentId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherIntroDetails> = Creator()
    }

    class Creator : Parcelable.Creator<TeacherIntroDetails> {
        /**
         * Reads the three strings in writeToParcel's order; a null string makes !! throw
         * NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = TeacherIntroDetails(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TeacherIntroDetails>(size)
    }

    override fun describeContents() = 0

    /**
     * Order must match createFromParcel, since a parcel stores values by position, not name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(entityId)
        dest.writeString(entityType)
        dest.writeString(parentId)
    }
}
