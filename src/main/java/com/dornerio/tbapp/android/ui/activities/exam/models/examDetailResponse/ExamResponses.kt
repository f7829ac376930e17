/*
 * Bundles five response objects into one value; the two body properties are not constructor
 * properties, so data-class equals, hashCode, copy and toString ignore them.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse

import androidx.annotation.Keep
import com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen.PassesPageRespose
import com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse.ExamEntitiesResponse
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.events.EventGsonTBPasses

@Keep
data class ExamResponses(
    val examDetailsResponse: ExamDetailsResponse,
    val examEntitiesResponse: ExamEntitiesResponse,
    val eventGsonTBPasses: EventGsonTBPasses,
    val eventGsonStudent: EventGsonStudent,
    val passesPageRespose: PassesPageRespose

) {
    /**
     * Untyped list that starts empty and accepts elements of any type.
     */
    var items = arrayListOf<Any>()
    /**
     * Starts at Int.MAX_VALUE, above any real list index.
     */
    var horizontalCoursesStartIndex = Int.MAX_VALUE
}
