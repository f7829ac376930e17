package livepanel

/**
 * The live panel row of a test list (the ongoing live tests and quizzes); one a list, so the lists'
 * diff callbacks tell it apart by type alone.
 */
class LivePanelItem
