/*
 * Captures the __projection query parameter that the individual educator page and its
 * view-more-courses call send to the classes endpoint. It checks that each one parses as JSON with
 * the expected class properties. An interceptor registered through TestInterceptors answers each
 * request it sees with an empty success body, and tearDown removes it so it does not reach other
 * tests. The test calls the two view-model entry points in order and reads each projection from a
 * blocking queue.
 */
package app.educator.profile

import android.app.Application
import app.educator.usecases.EducatorCoursesUseCase
import app.educator.usecases.EducatorDataSource
import app.educator.usecases.FacultyProfileUseCase
import app.educator.usecases.GetIndividualEducatorScreenUseCase
import app.educator.usecases.GetSimilarEducatorsUseCase
import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import app.goal.PostEntityEventUseCase
import app.goalinfo.GetGoalInfoUseCase
import app.sylalia.GetSylaLiaUseCase
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.repo.repositories.LessonsRepo
import com.dornerio.tbapp.repo.repositories.analytics.PageViewTrackingRepo
import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.common.usecases.GetVideoClassCountUseCase
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.TestInterceptors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The requests the individual educator page makes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IndividualEducatorViewModelTest {

    @After
    fun tearDown() = TestInterceptors.removeAll()

    @Test
    fun theEducatorPageAndViewMoreCoursesAskForTheirFieldsInValidJson() {
        // LinkedBlockingQueue lets the interceptor's thread hand each projection to the test
        // thread, which waits for it in poll for up to 20 seconds.
        val projections = LinkedBlockingQueue<String>()
        TestInterceptors.add(Interceptor { chain ->
            val url = chain.request().url
            // Only paths ending in api/v2.1/classes are recorded. A request with no __projection
            // is recorded as an empty string, which then fails the JSON parse in
            // assertValidCourseFields rather than passing as no request.
            if (url.encodedPath.endsWith("api/v2.1/classes")) projections.add(url.queryParameter("__projection") ?: "")
            // Each intercepted request, recorded or not, gets the same 200 reply with an empty
            // classes array, so the view model's parsing sees no courses.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"success":true,"data":{"classes":[]}}""".toResponseBody("application/json".toMediaType()))
                .build()
        })
        // This one repo instance is shared by the purchase-state and sticky-bar use cases, while
        // the goal-info use case gets a separate one.
        val alnoLiaPageRepo = AlnoLiaPageRepo()
        val viewModel = IndividualEducatorViewModel(
            GetIndividualEducatorScreenUseCase(
                FacultyProfileUseCase(EducatorRepository()),
                EducatorCoursesUseCase(CoursesRepo(), GetVideoClassCountUseCase()),
                GetSylaLiaUseCase(LessonsRepo()),
                GetSimilarEducatorsUseCase(EducatorRepository()),
                PurchaseStateUseCase(alnoLiaPageRepo),
                GetGoalInfoUseCase(AlnoLiaPageRepo()),
                GoalBottomStickyUseCase(alnoLiaPageRepo)
            ),
            EducatorCoursesUseCase(CoursesRepo(), GetVideoClassCountUseCase()),
            EducatorDataSource(EducatorRepository()),
            PostEntityEventUseCase(PageViewTrackingRepo())
        )

        viewModel.getIndividualEducator("ed1", "g1")
        assertValidCourseFields(projections.poll(20, TimeUnit.SECONDS))
        // Clearing drops any further classes requests left from the first call, so the next poll
        // can only return the one made by onViewMoreCourses.
        projections.clear()
        viewModel.onViewMoreCourses("ed1", "g1", 3)
        assertValidCourseFields(projections.poll(20, TimeUnit.SECONDS))
    }

    /**
     * A null means no matching request arrived within the wait. Otherwise the projection must hold
     * classes.classProperties with courseBadge and courseCardBadgeDetails equal to 1 and a
     * languagesTags key of any value. For example,
     * {"classes":{"classProperties":{"courseBadge":1,"courseCardBadgeDetails":1,"languagesTags":1}}}
     * passes.
     */
    private fun assertValidCourseFields(projection: String?) {
        assertTrue("no courses request was made", projection != null)
        val classProperties = JSONObject(projection!!).getJSONObject("classes").getJSONObject("classProperties")
        assertEquals(1, classProperties.getInt("courseBadge"))
        assertEquals(1, classProperties.getInt("courseCardBadgeDetails"))
        assertTrue(classProperties.has("languagesTags"))
    }
}
