package app.selvolia.dashboard

import backend.BackendStandIn
import backend.OnboardingEndpoints
import backend.PreviousYearPaperEndpoints
import com.dornerio.tbapp.models.common.pyp.PypExpandedStateViewType
import dashboard.SignedInDashboard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An exam's year-wise papers: loading more papers of a year while a stage is picked keeps the year's papers already shown. */
@RunWith(RobolectricTestRunner::class)
class PreviousYearPaperRepoTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = SignedInDashboard.startBackend()
    }

    @After
    fun stopBackend() = SignedInDashboard.stopBackend(backend)

    @Test
    fun aFurtherPageOfAYearKeepsItsFirstPageWhileAStageIsPicked() = runBlocking {
        OnboardingEndpoints.of(backend).putExamCategory("sg-ssc", "SSC Exams", "t-cgl", "SSC CGL")
        val papers = PreviousYearPaperEndpoints.of(backend)
        papers.putPaper("res-1", "SSC CGL 2023 Tier I (Shift 1)", "SSC CGL", "pt-1", true, 2023)
        papers.putPaper("res-2", "SSC CGL 2023 Tier I (Shift 2)", "SSC CGL", "pt-2", true, 2023)
        val repo = PreviousYearPaperRepo(RuntimeEnvironment.getApplication().resources)

        // The stage "Tier I" is picked; the first page holds one paper of each year, then 2023's next page is loaded.
        repo.fetchPypData("t-cgl", "Tier I", null, 0, 1, false, false)
        val items = repo.fetchPypData("t-cgl", "Tier I", 2023, 1, 1, false, false)

        val year = items.filterIsInstance<PypExpandedStateViewType>().single { it.yearWiseTests?.year == 2023 }
        assertEquals(
            listOf("SSC CGL 2023 Tier I (Shift 1)", "SSC CGL 2023 Tier I (Shift 2)"),
            year.yearWiseTests!!.tests!!.map { it?.title }.sortedBy { it }
        )
    }
}
