package lessons

/**
 * The study lesson the student has open; screens started from it (a test or quiz) name it in their
 * analytics. Empty when no lesson is open.
 */
object StudyLessonInfo {
    private var lessonName: String = ""

    fun getLessonName(): String = lessonName

    fun setLessonName(name: String) {
        lessonName = name
    }
}
