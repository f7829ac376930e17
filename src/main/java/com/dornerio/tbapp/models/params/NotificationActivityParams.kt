package com.dornerio.tbapp.models.params

import androidx.annotation.Keep

/**
 * Opens the notifications screen; it carries no data.
 */
@Keep
class NotificationActivityParams
