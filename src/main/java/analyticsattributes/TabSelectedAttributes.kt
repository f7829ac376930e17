package analyticsattributes

/**
 * A pass-page tab was selected: the student's plan ("talneVik", "pass" or "free") and the page.
 */
class TabSelectedAttributes(
    val userType: String,
    val screen: String
)
