package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class LivePollFunnelAttributes(
    var videoId: String? = null,
    var questionId: String? = null,
    var questionType: String? = null,
    var theme: String? = null,
    var networkType: String? = null,
    var network: String? = null,
    var isVPN: Boolean = false,
    var isUserInGoLivePhase: Boolean = false,
    var errorMessage: String? = null,
    var publishTime: Long = 0L,
    var userTime: Long = 0L,
    var isUnderPublishPeriod: Boolean = false,
    var shownFirstTime: Boolean = false,
    var isPollManual: Boolean = false,
    var pollingMethod: String? = null
)
