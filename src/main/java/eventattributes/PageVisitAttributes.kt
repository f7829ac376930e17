package eventattributes

/**
 * A page visit: the common analytics info of the visit (user type, screen, previous screen).
 */
data class PageVisitAttributes(
    val info: Map<String, Any>
)
