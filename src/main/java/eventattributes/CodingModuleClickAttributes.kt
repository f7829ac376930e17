package eventattributes

/**
 * The coding module a student opened from its page: the entity, its course and the page it was on.
 */
data class CodingModuleClickAttributes(
    val entityId: String,
    val courseId: String,
    val pageName: String,
    val courseName: String,
    val itemType: String
)
