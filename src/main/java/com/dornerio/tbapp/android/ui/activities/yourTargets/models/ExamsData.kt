package com.dornerio.tbapp.android.ui.activities.yourTargets.models

import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse
import com.dornerio.tbapp.model.targetFamilyResponse.TargetFamilyDetailsResponse

/**
 * What the your-exams screen shows: the student's target family (every exam category with its
 * targets, the student's marked enrolled) and the suggested targets, with the rows built from them.
 */
class ExamsData(
    val targetFamilyDetails: TargetFamilyDetailsResponse,
    val suggestedTargets: SuggestedTargetsResponse
) {
    /** The rows: a header per category the student is enrolled in, followed by its enrolled targets. */
    var items: ArrayList<Any> = ArrayList()

    /** The rows the screen lists. */
    val exams: ArrayList<Any>
        get() = items
}
