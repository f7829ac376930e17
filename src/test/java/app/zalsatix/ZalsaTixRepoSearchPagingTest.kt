/*
 * Checks that ZalsaTixRepo's lesson search accumulates pages: searching with skip 0 and then skip
 * 1, each limited to one result, must give back both lessons in order. An interceptor added
 * through TestInterceptors answers the requests by building a response itself instead of calling
 * chain.proceed, and it names the lesson after the skip parameter. The interceptor is taken off
 * after each test.
 */
package app.zalsatix

import android.app.Application
import com.dornerio.tbapp.models.savedItems.SavedItemData
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.TestInterceptors

/** Searching saved lessons page by page on the same repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZalsaTixRepoSearchPagingTest {

    @After
    fun takeOffStandIn() = TestInterceptors.removeAll()

    @Test
    fun theSecondSearchPageKeepsTheFirstPagesLessons() {
        // Stands in for GET api/v1/saved-entities/lessons/search: one lesson per page, named after its skip.
        TestInterceptors.add(Interceptor { chain ->
            val skip = chain.request().url.queryParameter("skip")
            // Skip 0 yields lesson-0 and skip 1 yields lesson-1, so each id tells which page it
            // came from.
            val body = """{"success":true,"data":{"zalsaTix":[{"id":"lesson-$skip","title":"Lesson $skip"}]}}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        })
        val repo = ZalsaTixRepo(RuntimeEnvironment.getApplication().resources)

        // Only the second call's result is checked; the first call only has to leave its page in
        // the repository.
        runBlocking { repo.getLessonsBySearch("", "polity", 0, 1) }
        val items = runBlocking { repo.getLessonsBySearch("", "polity", 1, 1) }

        assertEquals(listOf("lesson-0", "lesson-1"), items.map { (it as SavedItemData).id })
    }
}
