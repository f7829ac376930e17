/*
 * Pairs one submitted answer with the module, class and question id it belongs to.
 */
package com.dornerio.tbapp.models.liveClassPolling.db

import com.dornerio.tbapp.models.liveClassPolling.request.SubmittedAnswer

data class SubmittedLivePollQuestions(
    var moduleId : String,
    val classId: String,
    val quid : String,
    val submittedAnswer: SubmittedAnswer
)
