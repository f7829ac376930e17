/*
 * Carries a backend payload's notification channel settings, each field with a default value.
 */
package com.dornerio.tbapp.notifications.models

import androidx.annotation.Keep

@Keep
data class BENotificationChannel (
    val cname: String? = "Important Updates",
    var cid: Int? = 251,
    val cdescription: String? = "Get Important Updates from ExamPrep",
    val cpriority: Int? = 4,
    var idUpdate: Boolean = false
){
}
