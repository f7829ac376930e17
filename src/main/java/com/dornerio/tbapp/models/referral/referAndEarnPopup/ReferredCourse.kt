package com.dornerio.tbapp.models.referral.referAndEarnPopup

/** The course a referral points at; a select course opens its pitch page, any other the passes. */
data class ReferredCourse(
    val courseId: String,
    val isSelectCourse: Boolean
)
