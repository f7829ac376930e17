package app.livepanel2

/**
 * The live panel list's empty-state row: no live items of the given type ("tests" or "quizzes").
 */
class NoTestsAvailable(val type: String)
