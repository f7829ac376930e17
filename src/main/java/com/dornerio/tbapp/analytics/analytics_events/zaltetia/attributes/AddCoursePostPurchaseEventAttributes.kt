/*
 * Groups four required strings (category, goal id and name, course id) as the attributes of one
 * analytics event.
 */
package com.dornerio.tbapp.analytics.analytics_events.zaltetia.attributes

import androidx.annotation.Keep

@Keep
data class AddCoursePostPurchaseEventAttributes(
    val category: String,
    val goalId: String,
    val goalName: String,
    val courseId: String,
)
