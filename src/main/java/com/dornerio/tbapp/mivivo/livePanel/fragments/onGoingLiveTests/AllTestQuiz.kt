package com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests

/**
 * The row of a live panel list that leads to all its live tests and quizzes; it carries no data of
 * its own, so the lists' diff callbacks tell it apart by type alone.
 */
class AllTestQuiz
