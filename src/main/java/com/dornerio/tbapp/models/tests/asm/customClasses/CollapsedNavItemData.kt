/*
 * Mutable data holder with a name, an Int progress and three question strings, defaulting to empty
 * or zero.
 */
package com.dornerio.tbapp.models.tests.asm.customClasses

data class CollapsedNavItemData(
    var sectionName: String = "",
    var sectionProgress: Int = 0,
    var attemptedQuestions: String = "",
    var markedQuestions: String = "",
    var unattemptedQuestions: String = "",
)
