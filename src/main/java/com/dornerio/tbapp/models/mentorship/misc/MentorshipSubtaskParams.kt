/*
 * Carries the ids and names of one mentorship subtask between Android components as a Parcelable.
 * writeToParcel writes the seven strings in declaration order, and CREATOR reads them back in that
 * same order, so any change to the fields must update both sides together.
 */
package com.dornerio.tbapp.models.mentorship.misc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MentorshipSubtaskParams(
    val mentorshipTaskId: String,
    val mentorshipSubtaskId: String,
    val mentorshipSubjectId: String,
    val subjectName: String,
    val taskName: String,
    val subtaskName: String,
    val taskDueDate: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mentorshipTaskId)
        out.writeString(mentorshipSubtaskId)
        out.writeString(mentorshipSubjectId)
        out.writeString(subjectName)
        out.writeString(taskName)
        out.writeString(subtaskName)
        out.writeString(taskDueDate)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MentorshipSubtaskParams> {
        override fun createFromParcel(parcel: Parcel): MentorshipSubtaskParams {
            // The first six reads use !!, so a null in any of them throws NullPointerException;
            // only taskDueDate may come back null.
            return MentorshipSubtaskParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MentorshipSubtaskParams?> {
            return arrayOfNulls(size)
        }
    }
}
