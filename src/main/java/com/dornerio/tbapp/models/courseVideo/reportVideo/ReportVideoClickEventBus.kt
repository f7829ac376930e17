package com.dornerio.tbapp.models.courseVideo.reportVideo

import androidx.annotation.Keep

/**
 * Posted on the event bus when the player's report icon is clicked.
 */
@Keep
class ReportVideoClickEventBus
