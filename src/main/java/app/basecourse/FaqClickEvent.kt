package app.basecourse

/** EventBus event: the FAQ at this position of the course page was clicked. */
data class FaqClickEvent(val position: Int)
