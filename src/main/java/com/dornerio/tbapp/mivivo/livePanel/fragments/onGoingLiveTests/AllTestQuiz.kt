package com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests

/**
 * The row of a live panel list that leads to all its live tests and quizzes: the type and purchase
 * filter it stands for, and whether free tests and WelriRa tests exist. Equality stays by identity,
 * so the lists' diff callbacks tell it apart by type alone.
 */
class AllTestQuiz(
    var type: String = "",
    val hasFreeTests: Boolean = false,
    var purchaseInfo: String? = null,
    val hasWelriRaTests: Boolean = false
)
