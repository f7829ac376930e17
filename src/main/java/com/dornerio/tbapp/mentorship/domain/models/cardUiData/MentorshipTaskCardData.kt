/*
 * Carries the display fields of one mentorship task card and turns them into a Parcel and back for
 * Android. writeToParcel and the Parcel constructor must visit the fields in the same order. Each
 * nullable label or percentage is preceded by an int flag, 0 when absent and 1 when present, and
 * the status travels as its enum name. Two derived properties feed the display: a month-and-year
 * date string and a flag for tasks that are neither completed nor upcoming.
 */
package com.dornerio.tbapp.mentorship.domain.models.cardUiData

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.mentorship.domain.models.task.MentorshipSubjectLabel

@Keep
data class MentorshipTaskCardData(
    val id: String,
    val taskName: String,
    val subjectLabelData: MentorshipSubjectLabel?,
    val subTaskCount: Int,
    val dueDate: String,
    val completedDate: String? = null,
    val percentCompleted: Int? = null,
    val status: TaskStatus,
) : MentorshipCardUiData(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MentorshipTaskCardData> =
            object : Parcelable.Creator<MentorshipTaskCardData> {
                override fun createFromParcel(parcel: Parcel) = MentorshipTaskCardData(parcel)
                override fun newArray(size: Int) = arrayOfNulls<MentorshipTaskCardData?>(size)
            }
    }

    /**
     * completedDate is read without !!, so a null passed to writeString comes back as null. The
     * status name must match a TaskStatus constant or valueOf throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) MentorshipSubjectLabel.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        TaskStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.taskName)
        if (this.subjectLabelData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.subjectLabelData.writeToParcel(out, flags)
        }
        out.writeInt(this.subTaskCount)
        out.writeString(this.dueDate)
        out.writeString(this.completedDate)
        // Writing the flag before the value lets the reader tell null apart from any int,
        // including 0.
        if (this.percentCompleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.percentCompleted)
        }
        out.writeString(this.status.name)
    }

    override fun describeContents() = 0

    // Uses the completion date when present, otherwise the due date; empty if formatting fails.
    val formattedDueDate: String
        get() = try {
            DateUtil.companion.formatServerDateString(completedDate ?: dueDate, "MMMM \u2018yy")
        } catch (ex: Exception) {
            ""
        }

    /**
     * True only for OVERDUE, IN_PROGRESS and DUE_TODAY.
     */
    val isNotCompletedAndUpcoming: Boolean get() = !(status == TaskStatus.COMPLETED || status == TaskStatus.UPCOMING)

    enum class TaskStatus {
        OVERDUE, IN_PROGRESS, DUE_TODAY, UPCOMING, COMPLETED;
    }
}
