/*
 * Wraps the notification list found under the JSON key "notifications".
 */
package com.dornerio.tbapp.models.mentorship.notifications

import androidx.annotation.Keep

@Keep
data class MentorshipNotificationsData(
        val notifications: List<MentorshipNotificationData>)
