/*
 * Describes one attachment by its title and link. Both strings are written to the Parcel in the
 * same order they are read back, and the link is classified by its file extension.
 */
package com.dornerio.tbapp.mentorship.domain.models.common

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SubjectTaskAttachmentItem(
    val title: String,
    val link: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectTaskAttachmentItem> =
            object : Parcelable.Creator<SubjectTaskAttachmentItem> {
                override fun createFromParcel(parcel: Parcel) = SubjectTaskAttachmentItem(parcel)
                override fun newArray(size: Int) = arrayOfNulls<SubjectTaskAttachmentItem?>(size)
            }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.link)
    }

    /**
     * Takes the text after the last dot and matches it case-sensitively, so "docs/notes.pdf" gives
     * PDF while "a/b.PNG" gives UNSUPPORTED. A link with no dot is matched as a whole, which
     * usually falls through to UNSUPPORTED.
     */
    fun getFileType(): FileType = when (link.substringAfterLast(".")) {
        "aac", "mp3", "wav" -> FileType.AUDIO
        "bmp", "gif", "jpg", "png", "svg", "jpeg", "webp" -> FileType.IMAGE
        "pdf" -> FileType.PDF
        "zip" -> FileType.ZIP
        else -> FileType.UNSUPPORTED
    }

    enum class FileType {
        IMAGE, PDF, AUDIO, ZIP, UNSUPPORTED;
    }
}
