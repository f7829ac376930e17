/*
 * Holds a nullable deeplink string whose default is empty rather than null.
 */
package com.dornerio.tbapp.models.params

data class NotificationNavigationParams(
        val deeplink: String? = ""
)
