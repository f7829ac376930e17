/*
 * Holds a subject name and four optional colour strings for dark and light themes, and passes them
 * across Android Parcel boundaries. writeToParcel writes the five strings in constructor order,
 * and CREATOR reads them back in that same order, so the two must change together.
 */
package com.dornerio.tbapp.mentorship.domain.models.task

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MentorshipSubjectLabel(
    val subjectName: String,
    val darkTextColor: String? = null,
    val darkBgColor: String? = null,
    val lightTextColor: String? = null,
    val lightBgColor: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // subjectName goes first because createFromParcel asserts the first string is non-null.
        parcel.writeString(this.subjectName)
        parcel.writeString(this.darkTextColor)
        parcel.writeString(this.darkBgColor)
        parcel.writeString(this.lightTextColor)
        parcel.writeString(this.lightBgColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MentorshipSubjectLabel> =
            object : Parcelable.Creator<MentorshipSubjectLabel> {
                override fun createFromParcel(parcel: Parcel): MentorshipSubjectLabel {
                    // Only the first string is asserted with !!, so a null there throws
                    // NullPointerException; null colours are restored as null.
                    return MentorshipSubjectLabel(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<MentorshipSubjectLabel?> {
                    // Returns an all-null array for the framework to fill.
                    return arrayOfNulls(size)
                }
            }
    }
}
