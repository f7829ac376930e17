package com.dornerio.tbapp.android.brisaZo

import android.os.Parcelable
import androidx.annotation.Keep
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
}
