/*
 * Runs the app's network stack against one BackendStandIn server shared by every test in the
 * class. Class setup points RetrofitProvider at that server through a system property. It also
 * installs an interceptor that adds a bearer token from the shared token field, so a test picks
 * its student by setting token before its calls. The tests cover repository reads, how
 * BaseRepo.safeApiCall maps HTTP errors, timeouts and an unreachable server to ApiResult failures,
 * and how it counts retries.
 */
package com.dornerio.tbapp.network

import android.app.Application
import app.api2.WebEPropApi
import app.errors.NetworkClient
import backend.BackendStandIn
import com.dornerio.tbapp.repo.repositories.LiveVideoRepo
import com.dornerio.tbapp.repo.repositories.WebEAttributeSyncRepo
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.AfterClass
import start.TestInterceptors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.time.Instant

/**
 * The network core against the backend stand-in: client, Retrofit, repositories and BaseRepo's
 * rules. Robolectric, since repositories format their answers with Android's text utilities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {

    companion object {
        /**
         * Started once for the class, so stored data from one test remains visible to the next.
         */
        private lateinit var backend: BackendStandIn
        @Volatile private var token: String? = null

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = BackendStandIn()
            // Set once here, before any test builds a repository, so every repository addresses
            // this server.
            System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
            // The app adds its auth header through the interceptors it hands to NetworkClient.
            TestInterceptors.add(Interceptor { chain ->
                val t = token
                // The token is read once into t, so the null check and the header value always
                // agree even if token changes mid-call.
                chain.proceed(if (t == null) chain.request() else
                    chain.request().newBuilder().header("Authorization", "Bearer $t").build())
            })
        }

        @JvmStatic @AfterClass
        fun stopBackend() {
            // Removed first, so later test classes do not inherit this class's token header.
            TestInterceptors.removeAll()
            backend.close()
            // Cleared last, so the property stops naming the closed server.
            System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun repositoryReadsWhatTheBackendHoldsForTheStudent() = runBlocking {
        // student-1 stores a property. student-2 later reads none, which shows the server keeps
        // data per token.
        token = "student-1"
        val post = Request.Builder().url(backend.baseUrl() + "api/v1/students/me/we-prop")
            .post("""{"targetExam":"ssc-cgl"}""".toRequestBody("application/json".toMediaType())).build()
        // Sent through the shared OkHttp client, so the same interceptor attaches student-1's
        // token.
        NetworkClient.okHttpClient().newCall(post).execute().close()

        val response = WebEAttributeSyncRepo().getWebEProperties()

        assertTrue(response.success)
        assertEquals("ssc-cgl", response.data.prop!!["targetExam"])
        // Changing the token alone makes the same server answer as a different student.
        token = "student-2"
        assertTrue(WebEAttributeSyncRepo().getWebEProperties().data.prop!!.isEmpty())
    }

    @Test
    fun safeApiCallMapsHttpErrorsByStatus() = runBlocking {
        // With no token, the real call's failure comes back as ResponseError. The HttpException
        // thrown below comes back instead as HttpError, carrying its status code.
        token = null
        val repo = BaseRepo()
        val api = repo.retrofit.create(WebEPropApi::class.java)
        val unauthorized = repo.safeApiCall { api.getWebEUserAttributes() }.toList().single()
        assertTrue((unauthorized as ApiResult.Failure).error is ApiResult.ApiError.ResponseError)

        val notFound = repo.safeApiCall<Any> {
            // The exception is thrown directly, so this mapping is checked without the server, and
            // its 404 comes back as the error code.
            throw HttpException(Response.error<Any>(404, "{}".toResponseBody(null)))
        }.toList().single()
        val error = (notFound as ApiResult.Failure).error as ApiResult.ApiError.HttpError
        assertEquals(404, error.code)
    }

    @Test
    fun safeApiCallRetriesTimeoutsOnlyAsOftenAsAsked() = runBlocking {
        val repo = BaseRepo()
        var calls = 0
        // The block fails its first two runs with a timeout. With retries = 3, the third run
        // returns ok, and the flow emits a single Success.
        val recovered = repo.safeApiCall(retries = 3) {
            calls++
            if (calls < 3) throw SocketTimeoutException() else "ok"
        }.toList().single()
        assertEquals(ApiResult.Success("ok"), recovered)

        calls = 0
        // With retries = 2 and every run timing out, the block runs exactly twice before the
        // TimeoutError singleton is emitted. So retries counts total runs, not extra runs after
        // the first.
        val timedOut = repo.safeApiCall<String>(retries = 2) { calls++; throw SocketTimeoutException() }.toList().single()
        assertEquals(2, calls)
        assertSame(ApiResult.ApiError.TimeoutError.INSTANCE, (timedOut as ApiResult.Failure).error)
    }

    @Test
    fun safeApiCallMapsAnUnreachableServerToNetworkError() = runBlocking {
        // Starting and then closing a server leaves an address that refuses connections.
        val closed = BackendStandIn()
        val url = closed.baseUrl()
        closed.close()
        val repo = BaseRepo()
        // Built by hand so that this one service targets the closed address, while the shared
        // property still names the live server.
        val api = retrofit2.Retrofit.Builder().baseUrl(url).client(NetworkClient.okHttpClient())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
            .create(WebEPropApi::class.java)
        val result = repo.safeApiCall { api.getWebEUserAttributes() }.toList().single()
        assertSame(ApiResult.ApiError.NetworkError.INSTANCE, (result as ApiResult.Failure).error)
    }

    @Test
    fun liveVideoRepoFormatsTheSecondsTheVideoHasBeenLive() = runBlocking {
        val asked = Instant.now()
        // The video is recorded as live from 3725 seconds before the request is made.
        backend.startLiveVideo("lv-1", asked.minusSeconds(3725))
        val shown = LiveVideoRepo().getLiveVideoCurrentTime("lv-1")
        // The server counts up to its answer: any second from the start to now is right.
        val took = java.time.Duration.between(asked, Instant.now()).seconds + 1
        // Each candidate second is formatted as hours, minutes mod 60 and seconds mod 60. For
        // example, 3725 gives 1:02:05. The message shows the actual answer if none matches.
        assertTrue(shown, (3725..3725 + took).any { shown == String.format("%d:%02d:%02d", it / 3600, it / 60 % 60, it % 60) })
    }

    @Test
    fun goalPreferencesRepoReadsWhatTheStudentSubmittedForTheGoal() = runBlocking {
        token = "student-3"
        val repo = GoalPreferencesRepo()
        // Before anything has been submitted, student-3 has no preferences for goal-1.
        assertNull(repo.getGarmeNiaAnsweredStatus("goal-1").goalPreferences)

        val put = Request.Builder().url(backend.baseUrl() + "api/v1/goals/goal-1/preferences")
            .put("""{"level":"beginner"}""".toRequestBody("application/json".toMediaType())).build()
        // Sent through the shared client, so it carries student-3's token.
        NetworkClient.okHttpClient().newCall(put).execute().close()

        val prefs = repo.getGarmeNiaAnsweredStatus("goal-1").goalPreferences!!
        assertEquals("goal-1", prefs.goalId)
        assertEquals(true, prefs.questionsSubmitted)
        // Preferences are kept per goal, so goal-2 is still empty.
        assertNull(repo.getGarmeNiaAnsweredStatus("goal-2").goalPreferences)
    }
}
