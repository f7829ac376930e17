package lorlalix

import backend.BackendStandIn
import backend.GoalReviewsEndpoints
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.tb_super.lorlalix.GetGoalReviewsUseCase
import dashboard.SignedInDashboard
import lorlalix.ui.LorlaLixViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The goal landing's Reviews tab pages its reviews as LorlaLixViewModel runs it against the
 * backend: a first page of 6, then further pages that start after the reviews already loaded and
 * are appended to them; a second "more" while a page is on its way asks for nothing.
 */
@RunWith(RobolectricTestRunner::class)
class GoalReviewsPagingTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            SignedInDashboard.stopBackend(backend)
        }
    }

    @Test
    fun morePagesFollowTheLoadedReviewsOnce() {
        val reviews = GoalReviewsEndpoints.of(backend)
        for (i in 1..8) reviews.putReview("goal-rv", "Student $i", "", if (i % 2 == 0) 5.0 else 4.0, "Review $i")

        val viewModel = LorlaLixViewModel(GetGoalReviewsUseCase())
        viewModel.getInitialGoalReviews("goal-rv", 6)
        val first = SignedInDashboard.waitFor("the first page never came") {
            (viewModel.goalReviewsState.value as? UIState.Success)?.data?.studentReviews
        }
        assertEquals((1..6).map { "Student $it" }, first.reviews!!.map { it.name })
        assertEquals(8, first.totalReviews)
        assertEquals(4.5, first.averageRating, 0.0)

        viewModel.loadMoreGoalReviews("goal-rv")
        viewModel.loadMoreGoalReviews("goal-rv")
        val all = SignedInDashboard.waitFor("the next page never came") {
            (viewModel.goalReviewsState.value as? UIState.Success)?.data
                ?.takeIf { !it.isPaginating && (it.studentReviews?.reviews?.size ?: 0) > 6 }?.studentReviews
        }
        assertEquals((1..8).map { "Student $it" }, all.reviews!!.map { it.name })
        assertEquals(listOf("0/6", "6/3"), reviews.asked("goal-rv"))
    }
}
