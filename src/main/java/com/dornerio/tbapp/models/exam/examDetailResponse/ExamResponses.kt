/*
 * Bundles the separately received responses for one exam screen with a premium flag that defaults
 * to false.
 */
package com.dornerio.tbapp.models.exam.examDetailResponse

import androidx.annotation.Keep
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.models.exam.ExamEntitiesResponse
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse

@Keep
data class ExamResponses(
    val examDetailsResponse: ExamDetailsResponse,
    val examEntitiesResponse: ExamEntitiesResponse,
    val eventGsonTBPasses: EventGsonTBPasses,
    val eventGsonStudentPass: UserPassDetailsData,
    val passesPageResponse: PassesPageResponse,
    val isPremiumUser: Boolean = false
) {
    /**
     * Properties declared in the class body start empty and are left out of equals, hashCode,
     * toString and copy.
     */
    var items = ArrayList<Any>()
    /**
     * Stays at Integer.MAX_VALUE until set, which is above any real list index.
     */
    var horizontalCoursesStartIndex = Integer.MAX_VALUE
}
