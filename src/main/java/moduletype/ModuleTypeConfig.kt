package moduletype

/**
 * Module type names that go into the app's share deep links.
 */
object ModuleTypeConfig {
    /** The module type of a study note card's share link: notes, as the app's navigator names them. */
    fun getLessonModuleType(): String = "Notes"
}
