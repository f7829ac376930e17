package analytics.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class AddressSubmittedEventAttributes(
    var screen: String? = null
)
