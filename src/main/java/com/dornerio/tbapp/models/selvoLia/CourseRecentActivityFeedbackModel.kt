/*
 * Holds module, collection and faculty identifiers with an optional class name. The hasFeedback
 * and shouldShowTooltip flags default to false, and @Parcelize generates the Parcelable
 * implementation.
 */
package com.dornerio.tbapp.models.selvoLia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseRecentActivityFeedbackModel(
    val moduleId: String,
    val collection: String,
    val facultyName: String?,
    val facultyId:String,
    val className: String?,
    val hasFeedback: Boolean = false,
    val shouldShowTooltip: Boolean = false
): Parcelable
