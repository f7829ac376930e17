/*
 * Tests the subject analysis list's repository and view model directly against a backend made
 * fresh for each test. The network client's base URL is pointed at that backend through a system
 * property. The view model loads on its own, so settle idles the main looper and sleeps between
 * checks of screenState until a condition holds or the attempts run out. Three cases are covered:
 * a student with no targets, a switch of target, and a backend closed before the load.
 */
package com.dornerio.tbapp.preparation_assessment

import android.app.Application
import android.os.Looper
import app.errors.NetworkClient
import backend.BackendStandIn
import backend.PreparationAnalysisEndpoints
import com.dornerio.tbapp.network.RetrofitProvider
import com.dornerio.tbapp.preparation_assessment.all_subjects_analysis.SubjectAnalysisListViewModel
import com.dornerio.tbapp.preparation_assessment.models.SubjectAnalysisListScreenData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules the subject analysis list rests on, through its repository and view model against the
 * backend stand-in: a student in no target counts as not enrolled, picking another target selects
 * only that chip and loads its subjects, and a failed load shows the error state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreparationAssessmentRulesTest {

    private lateinit var backend: BackendStandIn
    private lateinit var analysis: PreparationAnalysisEndpoints

    @Before
    fun setUp() {
        backend = BackendStandIn()
        analysis = PreparationAnalysisEndpoints.of(backend)
        // The property is set before the client is initialized and cleared in tearDown, so the
        // next test points at its own backend.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
        NetworkClient.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun aStudentInNoTargetIsNotEnrolled() = runBlocking {
        // runBlocking lets the suspending repository call run straight from the test. With nothing
        // seeded, the page has no targets and no subjects.
        val page = PreparationAssessmentRepo().fetchSubjectAnalysisListPageData()
        assertFalse(page.hasEnrolledInAnyTarget)
        assertTrue(page.targetsList.isEmpty() && page.subjectsList.isEmpty())
    }

    @Test
    fun pickingAnotherTargetSelectsOnlyItAndListsItsSubjects() {
        analysis.putTarget("t-cgl", "SSC CGL")
        analysis.putTarget("t-ntpc", "RRB NTPC")
        analysis.putSubject("t-cgl", subject("s-quant", "Quantitative Aptitude"))
        analysis.putSubject("t-ntpc", subject("s-gs", "General Science"))
        val viewModel = SubjectAnalysisListViewModel()
        viewModel.getSubjectAnalysisListPageData()
        // The first load selects the first target, so only t-cgl's subject is listed.
        var state = settle(viewModel) { it.subjectsList.isNotEmpty() }
        assertEquals(listOf("Quantitative Aptitude"), state.subjectsList.map { it.subjectTitle })

        // Picks t-ntpc. The poll waits for that target's subject, not for any change, because the
        // old list is also non-empty.
        viewModel.targetClick(state.targetsList[1])
        state = settle(viewModel) { it.subjectsList.any { s -> s.subjectId == "s-gs" } }
        // The selection moves: the first chip is cleared and only the picked one is marked.
        assertEquals(listOf("t-cgl" to false, "t-ntpc" to true), state.targetsList.map { it.targetId to it.isSelected })
        assertEquals(listOf("General Science"), state.subjectsList.map { it.subjectTitle })
        assertEquals("t-ntpc", viewModel.getSelectedTargetId())
    }

    @Test
    fun aLoadThatFailsShowsTheErrorState() {
        // Closing the backend before the load makes the request fail, so the state must stop
        // loading with errorOccurred set.
        backend.close()
        val viewModel = SubjectAnalysisListViewModel()
        viewModel.getSubjectAnalysisListPageData()
        val state = settle(viewModel) { !it.isLoading }
        assertTrue(state.errorOccurred)
    }

    /** Runs the main looper until the view model's state answers [done]. */
    private fun settle(viewModel: SubjectAnalysisListViewModel, done: (SubjectAnalysisListScreenData) -> Boolean): SubjectAnalysisListScreenData {
        // The loop runs up to 300 rounds, 50 ms apart, which is roughly 15 seconds, before the
        // final assertion reports the last state.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The state is checked right after each idle, so a result posted on the main looper
            // ends the wait without another sleep.
            if (done(viewModel.screenState.value)) break
            Thread.sleep(50)
        }
        return viewModel.screenState.value.also { assertTrue("the list never settled: $it", done(it)) }
    }

    private fun subject(id: String, title: String): Map<String, Any> = mapOf(
        "entityId" to id, "title" to title, "strengthRating" to 2,
        "studentAnalysis" to mapOf("prepPercent" to 40.0, "currentAttempts" to 8)
    )
}
