package app.doubt.subjectfilter

/** EventBus event of the doubts subject filter: "open_filter" or "apply_filter" with the chosen subject. */
class ApplyFilterEvent(val action: String, val payload: Any?)
