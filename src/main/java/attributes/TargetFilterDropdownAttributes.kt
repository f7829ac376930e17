package attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TargetFilterDropdownAttributes(
    var screen: String? = null
)
