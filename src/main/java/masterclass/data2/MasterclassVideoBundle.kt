package masterclass.data2

/**
 * Request to open a recorded masterclass lesson: the lesson, its video module and series, and
 * where it was opened from.
 */
data class MasterclassVideoBundle(
    val lessonId: String,
    val videoID: String,
    val mcSeriesId: String,
    val mcSeriesName: String?,
    val pitchCID: String? = null,
    val isSkillCourse: Boolean = false,
    val referrer: String? = null,
    val contentTabSort: String? = null,
    val fromContentTab: Boolean = false,
    val groupID: String? = null,
    val groupName: String? = null,
    val isSeriesEnrolled: Boolean? = null
)
