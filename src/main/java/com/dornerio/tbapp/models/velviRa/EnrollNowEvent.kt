package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * EventBus event posted when the enroll-now card of a course selling page is tapped.
 */
@Keep
class EnrollNowEvent
