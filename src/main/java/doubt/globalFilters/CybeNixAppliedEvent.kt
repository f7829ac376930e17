package doubt.globalFilters

/** EventBus event of the global doubt filter: an action name, the selection summary and the selected filters. */
class CybeNixAppliedEvent(
    val action: String,
    val value: String = "",
    val selectedFilters: ArrayList<Any>? = null
)
