package masterclass.data2

/**
 * Request to open a live masterclass lesson: the lesson, its series and video module, whether the
 * student is not enrolled in the series, and where it was opened from.
 */
data class MasterclassLiveBundle(
    val lessonId: String,
    val mcSeriesId: String,
    val mcSeriesName: String?,
    val pitchCID: String?,
    val videoID: String,
    val enrolled: Boolean,
    val isSkillCourse: Boolean = false,
    val fromContentTab: Boolean = false,
    val contentSortKey: String? = null,
    val sourceScreen: String? = null,
    val groupID: String? = null,
    val groupName: String? = null,
    val openedFrom: String? = null
)
