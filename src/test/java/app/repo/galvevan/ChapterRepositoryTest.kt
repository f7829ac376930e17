/*
 * Exercises ChapterRepository with a fixed JSON answer added as an OkHttp interceptor through
 * TestInterceptors, which the @After hook removes so it does not carry into later tests. The first
 * test loads the lessons tab twice on one repository and checks that getStudyTopics still holds
 * one topic per section, each with its position. The second test checks that createLessonCard
 * returns null for a null lesson.
 */
package app.repo.galvevan

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.dornerio.tbapp.models.galveVan.request.SectionRequest
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.TestInterceptors

/** A chapter's lessons tab as ChapterRepository builds it, loaded again on the same repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterRepositoryTest {

    @After
    fun takeOffStandIn() = TestInterceptors.removeAll()

    @Test
    fun reloadingTheLessonsKeepsOneTopicPerSection() {
        // Stands in for the chapter's sections (GET .../chapters/{chapterId}/sections): two titled sections.
        TestInterceptors.add(Interceptor { chain ->
            val body = """{"success":true,"data":{"sections":[
                {"_id":"s1","properties":{"title":"Algebra"},"lessons":[{"_id":"l1","sectionId":"s1"},{"_id":"l2","sectionId":"s1"}]},
                {"_id":"s2","properties":{"title":"Geometry"},"lessons":[{"_id":"l3","sectionId":"s2"}]}]}}"""
            // No call is made to chain.proceed, so no request goes past this interceptor. Every
            // request gets this same body, wrapped around the chain's own request.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        })
        val repository = ChapterRepository(RuntimeEnvironment.getApplication().resources)
        val request = SectionRequest("sub-1", "ch-1")

        // The two loads on the same repository are the point: topics from the first load must not
        // pile up with those from the second.
        runBlocking { repository.getChapterPageLessonsTabData(request, "SSC") }
        runBlocking { repository.getChapterPageLessonsTabData(request, "SSC") }

        // The expected positions match one slot for each section title and each lesson: Algebra at
        // 0, its two lessons at 1 and 2, and Geometry at 3.
        assertEquals(listOf("Algebra" to 0, "Geometry" to 3), repository.getStudyTopics().map { it.name to it.position })
    }

    @Test
    fun aNullLessonGivesNoLessonCard() {
        // No interceptor is installed in this test, so the call below runs without any loaded
        // chapter data.
        val repository = ChapterRepository(RuntimeEnvironment.getApplication().resources)

        assertNull(repository.createLessonCard(null, "recommendedLessons", "screen_subject", "SSC"))
    }
}
