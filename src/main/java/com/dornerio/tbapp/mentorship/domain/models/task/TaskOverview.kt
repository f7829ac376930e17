/*
 * Describes a task with its parent subject, start and due strings, a description and an optional
 * list of attachments, and passes it across Android Parcel boundaries. writeToParcel writes seven
 * strings, then a presence flag, and then, if there is a list, a count followed by each
 * attachment. CREATOR reads these back in exactly that order, so any field added or reordered must
 * be changed in both places.
 */
package com.dornerio.tbapp.mentorship.domain.models.task

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem

import java.util.ArrayList

@Keep
data class TaskOverview(
    val taskName: String,
    val taskId: String,
    val parentSubjectName: String,
    val parentSubjectId: String,
    val startsOn: String,
    val dueOn: String,
    val description: String,
    val attachments: List<SubjectTaskAttachmentItem>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.taskName)
        parcel.writeString(this.taskId)
        parcel.writeString(this.parentSubjectName)
        parcel.writeString(this.parentSubjectId)
        parcel.writeString(this.startsOn)
        parcel.writeString(this.dueOn)
        parcel.writeString(this.description)
        // A presence flag precedes the list so that a null list survives the round trip
        val attachments = this.attachments
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count lets the reader know how many attachment records to read. For example, two
            // attachments are written as 1, 2, and then two item records.
            parcel.writeInt(attachments.size)
            for (item in attachments) {
                // Each item writes its own fields, and reading uses
                // SubjectTaskAttachmentItem.CREATOR, so that class's write and read must stay
                // matched too.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskOverview> = object : Parcelable.Creator<TaskOverview> {
            override fun createFromParcel(parcel: Parcel): TaskOverview {
                // The seven strings are read in write order, each asserted with !!, so a null in
                // any of them throws NullPointerException.
                return TaskOverview(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        // A flag of 0 restores a null list, which stays distinct from an empty
                        // list. An empty list is written as flag 1 with count 0.
                        null
                    } else {
                        val size = parcel.readInt()
                        // The list is presized to the count and filled by calling CREATOR once per
                        // item. With a count of 0 it returns an empty list.
                        ArrayList<SubjectTaskAttachmentItem>(size).apply {
                            var i = 0
                            while (i != size) {
                                add(SubjectTaskAttachmentItem.CREATOR.createFromParcel(parcel))
                                i++
                            }
                        }
                    }
                )
            }

            // Returns an all-null array for the framework to fill.
            override fun newArray(size: Int): Array<TaskOverview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
