package attributes

/** A quick-access item tapped: its key, the screen it sits on and the student's current target. */
data class QabItemClickedAttributes(
    val itemKey: String,
    val screen: String,
    val target: String?
)
