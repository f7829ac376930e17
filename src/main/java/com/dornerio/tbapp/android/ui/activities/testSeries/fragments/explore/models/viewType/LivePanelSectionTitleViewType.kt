package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType

import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * Holds a string resource id, not text, so the heading is resolved against the current locale when
 * shown.
 */
@Keep
data class LivePanelSectionTitleViewType(@StringRes val title: Int)
{
    /** "QUIZ" or "TEST": which kind of live items the heading stands over. */
    var quizOrTest: String = ""

    constructor(@StringRes titleResId: Int, quizOrTest: String) : this(titleResId) {
        this.quizOrTest = quizOrTest
    }
}
