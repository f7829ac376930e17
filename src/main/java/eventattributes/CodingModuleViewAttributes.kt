package eventattributes

/**
 * The coding module a student saw: the entity, its course and the page it was on.
 */
data class CodingModuleViewAttributes(
    val entityId: String,
    val courseId: String,
    val pageName: String,
    val courseName: String,
    val itemType: String
)
