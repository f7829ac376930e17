package jsbridge

/**
 * What a question page's script calls on the native side while the question is shown: bookmarking,
 * reporting, answering, option and image taps, the calculator and scroll hand-off.
 */
interface JsQuestionBridge {
    fun showDialogPopup(qid: Int)
    fun setBookmark(position: Int, isBookmarked: Boolean)
    fun reportQuestion(position: Int)
    fun testingClick(position: Int, checker: String?)
    fun shouldMarkOption(optionId: Int): Boolean
    fun showDetailedTimeIndicatorDialog()
    fun onAnswered(test_id: Int, answer: String?, qid: Array<String>?)
    fun onImageClicked(optionId: Int)
    fun calculatorClicked()
    fun stopParentScroll()
}
