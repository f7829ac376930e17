/*
 * Two nullable flags that hide in-app and push notifications, both defaulting to false.
 */
package com.dornerio.tbapp.models.userprofile

import androidx.annotation.Keep

@Keep
data class NotificationStatus(
    var hideWebEngageInAppNotifications: Boolean? = false,
    var hideWebEngagePushNotifications: Boolean? = false
)
