package com.dornerio.tbapp.android.ui.activities.addexams

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the add-exams screen opens with: the screen it was opened from. */
@Parcelize
data class AddExamsParams(
    val prevScreen: String
) : Parcelable {
    /** The screen the exam selection reports the exams added from. */
    val src: String
        get() = prevScreen
}
