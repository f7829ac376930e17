/*
 * Holds one test section's navigation summary: question counts by status, which are fixed once
 * built, plus mutable fields for the section's items, its position against the current section,
 * four time-sharing and sectional-submit flags, grid view, optional-question limits and
 * subsections.
 */
package com.dornerio.tbapp.models.tests.attempt

import com.dornerio.tbapp.models.tests.instructions.Subsection

/**
 * Every parameter has a default, so it can be built with no arguments. As a data class, its
 * equals, hashCode and copy also cover the var fields.
 */
data class TestAttemptNavigationSectionData(
        val sectionName: String = "",
        val markedCount: Int = 0,
        val attemptedCount: Int = 0,
        val unattemptedCount: Int = 0,
        val skippedMarkedCount: Int = 0,
        val unseenCount: Int = 0,
        var data: List<Any> = arrayListOf(),
        var sectionNumber: Int = 0,
        var currentSectionNumber: Int = 0,
        var timeSharedAndSectionalSubmitNotAllowed: Boolean = false,
        var timeSharedAndSectionalSubmitAllowed: Boolean = false,
        var timeNotSharedAndSectionalSubmitAllowed: Boolean = false,
        var timeNotSharedAndSectionalSubmitNotAllowed: Boolean = false,
        var isGridView: Boolean = false,
        var hasOptionalQuestions: Boolean = false,
        var maxAttemtableQuestions: Int = 0,
        var subSections: List<Subsection>? = null,
        var showSubSections: Boolean = false,
        var hasSkippableOption: Boolean = false
)
