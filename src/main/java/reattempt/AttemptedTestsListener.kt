package reattempt

/**
 * Told where a reattempt of an attempted test was asked for.
 */
interface AttemptedTestsListener {
    fun setReattemptFrom(from: String)
}
