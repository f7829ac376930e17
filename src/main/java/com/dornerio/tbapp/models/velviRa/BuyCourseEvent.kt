package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * EventBus event posted when the buy button of a course selling page is tapped.
 */
@Keep
class BuyCourseEvent
