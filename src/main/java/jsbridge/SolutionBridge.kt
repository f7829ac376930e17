package jsbridge

/**
 * What a question page's script calls on the native side about the solution: showing or hiding it,
 * its tips video, likes and dislikes, and the re-attempt mode and its results.
 */
interface SolutionBridge {
    fun hideSolutionClicked()
    fun viewSolutionClicked()
    fun onTipsVideoClicked(videoId: String?, lang: String?, category: String?, level: String?, teacher: String?, topic: String?)
    fun turnReattemptOn()
    fun turnReattemptOff()
    fun onInactiveLikeDislikeSolution(solutionId: String)
    fun onDislikeSolution(solutionId: String?)
    fun onLikeSolution(solutionId: String?)
    fun reattemptIncorrect()
    fun reattemptCorrect()
    fun reattemptPartialCorrect()
    fun skipOptionReAttempted()
}
