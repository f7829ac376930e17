package goal

/** What a goal's practice or study-notes list opens with: the goal, its pitch art and the subject filter. */
data class GoalPracticeArgs(
    val goalId: String,
    val goalTitle: String,
    val pitchLightImage: String = "",
    val pitchDarkImage: String = "",
    val selectedFilterKey: String = "",
    val subjectTitle: String = ""
)
