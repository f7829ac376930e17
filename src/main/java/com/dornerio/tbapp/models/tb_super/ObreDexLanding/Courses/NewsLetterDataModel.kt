/*
 * Card data: title, description, popup texts, deeplink, enrolment flag and the goal it belongs to.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses

data class NewsLetterDataModel(
    val title: String?,
    val description: String?,
    val popupTitle: String?,
    val popupDescription: String?,
    val isEnrolled: Boolean,
    val deeplink: String?,
    val goalId: String?,
    val goalName: String? = null
)
