package app.testAttempt

/**
 * What a test-attempt question screen asks of its host while the student answers.
 */
interface QuestionClickListener {
    fun canAttemptQuestion(sectionNumber: Int, questionId: String): Boolean

    fun storeTextResponse(questionId: String, text: String)

    fun selectAnswer(
        markedResponse: String,
        questionId: String,
        sectionNumber: Int,
        skipTimerStart: Boolean,
        isUnattemptedArray: Boolean
    )

    fun setCardIndex(index: Int)

    fun updateRepoFlag(flag: Boolean)

    fun setTimeCounter(currentTime: Int)

    fun showToast()
}
