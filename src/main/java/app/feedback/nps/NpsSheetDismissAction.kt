package app.feedback.nps

// Wrapper: invokes a captured lambda with no parameters.
class NpsSheetDismissAction(private val action: () -> Unit) : () -> Unit {
    /**
     * Forwards each call to the captured action and adds no state of its own.
     */
    override fun invoke() = action()
}
