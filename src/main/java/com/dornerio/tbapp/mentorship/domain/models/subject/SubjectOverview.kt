/*
 * Summarises one subject, holding its name, id, start and end dates, description and optional
 * attachment list, and flattens it into a Parcel by hand. writeToParcel and createFromParcel share
 * one positional layout: five strings, a null flag, then a count followed by each attachment in
 * its own parcel format.
 */
package com.dornerio.tbapp.mentorship.domain.models.subject

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem

@Keep
data class SubjectOverview(
    val subjectName: String,
    val subjectId: String,
    val startsOn: String,
    val endsOn: String,
    val description: String,
    val attachments: List<SubjectTaskAttachmentItem>?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SubjectOverview> {
        override fun createFromParcel(parcel: Parcel): SubjectOverview {
            return SubjectOverview(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null
                else mutableListOf<SubjectTaskAttachmentItem>().apply {
                // The size written by writeToParcel sets how many attachments are read; the List
                // built here is discarded, and only the add calls into the outer mutable list
                // matter.
                List(parcel.readInt()) {
                    add(SubjectTaskAttachmentItem.CREATOR.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<SubjectOverview?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(subjectName)
            writeString(subjectId)
            writeString(startsOn)
            writeString(endsOn)
            writeString(description)
            // A 0/1 flag keeps null apart from empty: null writes only 0, an empty list writes 1
            // then size 0, and two attachments write 1, 2, then both items in turn.
            if (attachments == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(attachments.size)
                attachments.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }

    }
}
