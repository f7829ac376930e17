package subjectlabel

/** Colours of a subject label, in the order MentorshipSubjectLabel takes them. */
data class SubjectLabelStyle(
    val darkTextColor: String,
    val darkBgColor: String,
    val lightTextColor: String,
    val lightBgColor: String,
)

/**
 * Picks a subject label's colours from a small table of the app's label colours. The same subject
 * id always gets the same style; a missing id gets the neutral default.
 */
object SubjectLabelStyles {

    private val DEFAULT = SubjectLabelStyle("#C6CCDA", "#5B5F69", "#383A3D", "#F7F8FA")

    private val STYLES = listOf(
        SubjectLabelStyle("#FFA270", "#50352B", "#2D6BFA", "#F0F4FF"),
        SubjectLabelStyle("#E8F5E9", "#2E7D32", "#2E7D32", "#E8F5E9"),
        DEFAULT,
    )

    fun getStyle(subjectId: String?): SubjectLabelStyle {
        if (subjectId.isNullOrEmpty()) return DEFAULT
        return STYLES[Math.floorMod(subjectId.hashCode(), STYLES.size)]
    }
}
