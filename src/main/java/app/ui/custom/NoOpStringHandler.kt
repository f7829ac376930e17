package app.ui.custom

// Ignores text edits; the date is chosen through the picker instead
object NoOpStringHandler : (String) -> Unit {
    /**
     * The field's text comes only from selectedDate, so typed input is dropped.
     */
    override fun invoke(p1: String) {
        // No-op
    }

}
