package analytics.events

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ZalteTiaAttributes(
    var screenName: String? = null,
    var goalId: String? = null,
    var goalName: String? = null,
    var type: String? = null,
    var referrer: String? = null,
    var sessionsLeft: Int = 0
)
