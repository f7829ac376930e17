package com.dornerio.tbapp.models.selvoLia.skillCourses

/**
 * A banner on a skill course page. A test banner (with its test id tId) can be clicked to open
 * the test; shouldShowPopUp shows the required percentage first.
 */
data class SkillCoursesBanner(
    val isTestBanner: Boolean,
    val bannerUrl: String,
    val tId: String?,
    val isClickable: Boolean,
    val shouldShowPopUp: Boolean,
    val reqPercentage: String?
)
