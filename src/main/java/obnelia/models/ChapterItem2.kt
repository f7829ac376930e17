package obnelia.models

/**
 * One chapter of a goal subject's practice, as the goal's practice tab lists it
 * (GetPracticeBySubjectIdUseCase builds it from the subject's chapters): its id, title and how
 * many practice questions it holds.
 */
data class ChapterItem2(
    val chapterId: String?,
    val title: String,
    val questionCount: String
)
