/*
 * Carries a course id that Gson reads from the "id" key. It can also be passed through a Parcel,
 * where it is written and read back as a single string.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Course(
    @SerializedName("id") val id: String
) : Parcelable {
    /**
     * This reads the id in the same order writeToParcel wrote it, and a null string in the parcel
     * throws through !!.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it; newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Course> {
        override fun createFromParcel(parcel: Parcel): Course {
            return Course(parcel)
        }

        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }
}
