/*
 * Pairs one test discussion entry with its test id and a divider flag.
 */
package com.dornerio.tbapp.models.tests.analysis2

import com.dornerio.tbapp.model.TestAnalysis

data class TestAnalysis2DiscussionItem (
    var testDiscussion: TestAnalysis.TestDiscussion,
    var shouldShowDivider : Boolean,
    var testId : String
)
