package com.dornerio.tbapp.android.brisaZo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * What the feedback sheet rates: the document id, its collection and type. It travels to the sheet
 * in its arguments.
 */
@Keep
@Parcelize
class BrisaZoExtras(
    var docId: String = "",
    var collection: String = "",
    var type: String = ""
) : Parcelable {
    /** The rated item's inner type (e.g. "notes", "practice"), the screen it was rated on, its parent id and its name. */
    var innerType: String = ""
    var screen: String = ""
    var pid: String? = null
    var entityName: String = ""
    /** The question the rating dialog asks (its heading). */
    var dialogHeading: String = ""
    /** Mentorship session the feedback is for, sent along with the submit. */
    var sessionId: String? = null
    /** Set when the rating comes from a lesson's rating row. */
    var isFromLesson: Boolean = false

    /** The form a screen rates its item with: what it is, its name, the question asked and the screen. */
    constructor(
        docId: String, collection: String, type: String, innerType: String, entityName: String,
        dialogHeading: String, screen: String, isFromLesson: Boolean
    ) : this(docId, collection, type) {
        this.innerType = innerType
        this.entityName = entityName
        this.dialogHeading = dialogHeading
        this.screen = screen
        this.isFromLesson = isFromLesson
    }

    companion object : Parceler<BrisaZoExtras> {
        override fun BrisaZoExtras.write(parcel: Parcel, flags: Int) {
            parcel.writeString(docId)
            parcel.writeString(collection)
            parcel.writeString(type)
            parcel.writeString(innerType)
            parcel.writeString(screen)
            parcel.writeString(pid)
            parcel.writeString(entityName)
            parcel.writeString(dialogHeading)
            parcel.writeString(sessionId)
            parcel.writeInt(if (isFromLesson) 1 else 0)
        }

        override fun create(parcel: Parcel): BrisaZoExtras {
            val extras = BrisaZoExtras(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
            extras.innerType = parcel.readString() ?: ""
            extras.screen = parcel.readString() ?: ""
            extras.pid = parcel.readString()
            extras.entityName = parcel.readString() ?: ""
            extras.dialogHeading = parcel.readString() ?: ""
            extras.sessionId = parcel.readString()
            extras.isFromLesson = parcel.readInt() != 0
            return extras
        }
    }
}
