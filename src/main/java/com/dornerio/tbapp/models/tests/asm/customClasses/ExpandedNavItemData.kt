/*
 * Same fields and defaults as CollapsedNavItemData, but a separate type, so the two never compare
 * equal.
 */
package com.dornerio.tbapp.models.tests.asm.customClasses

data class ExpandedNavItemData(
    var sectionName: String = "",
    var sectionProgress: Int = 0,
    var attemptedQuestions: String = "",
    var markedQuestions: String = "",
    var unattemptedQuestions: String = "",
)
