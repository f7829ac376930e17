package analytics.events

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TargetFilterAttributes(
    var screen: String? = null,
    var targetsUpdated: Boolean = false
)
