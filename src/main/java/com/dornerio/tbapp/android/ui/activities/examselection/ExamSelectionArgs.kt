package com.dornerio.tbapp.android.ui.activities.examselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the exam selection screen opens with: the comma-joined ids (of the category picked, or of
 * the targets to suggest from), whether it shows that one category (and finishes when done) and the
 * screen it was opened from.
 */
@Parcelize
data class ExamSelectionArgs(
    val selectedTargetIdsString: String,
    val fromPlacementFlow: Boolean,
    val source: String
) : Parcelable {
    val ids: String
        get() = selectedTargetIdsString

    val singleCategory: Boolean
        get() = fromPlacementFlow

    val screen: String
        get() = source
}
