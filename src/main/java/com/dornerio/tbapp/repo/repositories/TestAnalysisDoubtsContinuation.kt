/*
 * Waits for a pending test analysis and passes its subject analysis to embedDoubt; a null
 * preferencesRepo or a missing subjectAnalysis throws NullPointerException.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis
import com.dornerio.tbapp.models.tests.analysis2.analysis.GetTestAnalysisData
import kotlinx.coroutines.Deferred

suspend fun WelnoNexRepo.TestAnalysisDoubtsContinuation(analysis: Deferred<GetTestAnalysisData>): DoubtsResponseOnAnalysis {
    return preferencesRepo!!.embedDoubt(
        analysis.await().data?.ts?.subjectAnalysis!!,
        ""
    )
}
