/*
 * Checks that when a later page of goal reviews fails on the server, LorlaLixViewModel leaves its
 * paginating state, and the next loadMoreGoalReviews asks for that page again and appends it. One
 * OkHttp interceptor is added per class. While the shared failNextPage flag is set, it answers a
 * request whose skip parameter is not 0 with a 500, clearing the flag as it does so. The test
 * loads a first page of 6 of 8 reviews, sets the flag and asks for more. It waits until the flag
 * is spent and paging has stopped, then asks again and expects all 8 reviews in order.
 */
package lorlalix.ui

import backend.BackendStandIn
import backend.GoalReviewsEndpoints
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.tb_super.lorlalix.GetGoalReviewsUseCase
import dashboard.SignedInDashboard
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.TestInterceptors

@RunWith(RobolectricTestRunner::class)
class LorlaLixViewModelTest {

    companion object {
        private lateinit var backend: BackendStandIn
        /**
         * An AtomicBoolean is used because the interceptor may run on a thread other than the
         * test's; getAndSet lets one set flag fail exactly one request.
         */
        private val failNextPage = AtomicBoolean(false)

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
            // The server answers one later page with an error.
            TestInterceptors.add(Interceptor { chain ->
                val request = chain.request()
                // queryParameter gives null when skip is absent, and null is not "0", so a request
                // without skip can also take the failure; only skip=0 always passes through.
                if (request.url.queryParameter("skip") != "0" && failNextPage.getAndSet(false)) {
                    // The 500 reply is built locally, and the backend never sees that request.
                    Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                        .body("{\"success\":false}".toResponseBody("application/json".toMediaType())).build()
                } else {
                    chain.proceed(request)
                }
            })
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            SignedInDashboard.stopBackend(backend)
        }
    }

    @Test
    fun aPageThatFailedIsAskedForAgainOnTheNextMore() {
        val reviews = GoalReviewsEndpoints.of(backend)
        for (i in 1..8) reviews.putReview("goal-rf", "Student $i", "", 4.0, "Review $i")
        val viewModel = LorlaLixViewModel(GetGoalReviewsUseCase())
        viewModel.getInitialGoalReviews("goal-rf", 6)
        SignedInDashboard.waitFor("the first page never came") {
            (viewModel.goalReviewsState.value as? UIState.Success)?.data?.studentReviews
        }

        failNextPage.set(true)
        viewModel.loadMoreGoalReviews("goal-rf")
        // The wait needs both conditions: a spent flag shows that the failing request was made,
        // and isPaginating false shows that the view model settled after the error.
        SignedInDashboard.waitFor("paging stayed stuck after the failed page") {
            (viewModel.goalReviewsState.value as? UIState.Success)?.data
                ?.takeIf { !failNextPage.get() && !it.isPaginating }
        }

        viewModel.loadMoreGoalReviews("goal-rf")
        val all = SignedInDashboard.waitFor("the next page never came") {
            (viewModel.goalReviewsState.value as? UIState.Success)?.data
                ?.takeIf { !it.isPaginating && (it.studentReviews?.reviews?.size ?: 0) > 6 }?.studentReviews
        }
        // With 8 reviews and a first page of 6, the retried page must bring Student 7 and Student
        // 8; a repeated or skipped page would change this list.
        assertEquals((1..8).map { "Student $it" }, all.reviews!!.map { it.name })
    }
}
