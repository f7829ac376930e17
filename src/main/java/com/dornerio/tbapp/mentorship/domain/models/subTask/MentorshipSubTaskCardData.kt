/*
 * Describes one subtask card, holding its id, title, type-specific payload and progress status,
 * and makes it Parcelable by hand. The CREATOR companion rebuilds an instance by reading values
 * back in the same positional order that writeToParcel writes them, so the two must change
 * together.
 */
package com.dornerio.tbapp.mentorship.domain.models.subTask

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MentorshipSubTaskCardData(
    val subTaskId: String,
    val title : String,
    val typeSpecificData: SubTaskData,
    val status: SubTaskStatus = SubTaskStatus.TO_START
) : Parcelable {
    enum class SubTaskStatus(){
        TO_START, IN_PROGRESS, IN_EVALUATION, REJECT, RESUBMIT, COMPLETED
    }

    companion object CREATOR : Parcelable.Creator<MentorshipSubTaskCardData> {
        override fun createFromParcel(parcel: Parcel): MentorshipSubTaskCardData {
            // The four reads mirror writeToParcel's order, and each `!!` makes a missing value
            // fail at once; valueOf throws IllegalArgumentException if the stored name matches no
            // SubTaskStatus constant.
            return MentorshipSubTaskCardData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<SubTaskData>(MentorshipSubTaskCardData::class.java.classLoader)!!,
                SubTaskStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MentorshipSubTaskCardData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subTaskId)
        out.writeString(title)
        out.writeParcelable(typeSpecificData,flags)
        // Status travels as its name rather than its ordinal, so reordering the enum constants
        // does not change what a round-trip restores.
        out.writeString(status.name)
    }



}
