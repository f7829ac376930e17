/*
 * Runs the NPS, app install and banner repositories against one BackendStandIn server shared by
 * the whole class. Class setup sets the RetrofitProvider base URL property and installs one
 * interceptor. That interceptor sends banner-host requests to the server and adds a bearer header
 * from the shared token. signOut clears the token after each test, so no test inherits another's
 * student. Each test seeds the server, then checks what the repository reads back and what the
 * server recorded.
 */
package com.dornerio.tbapp.network

import android.app.Application
import android.os.Build
import app.config.AppPreferences
import backend.BackendStandIn
import com.dornerio.tbapp.models.nps.PostNPSFeedbackForm
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState
import com.dornerio.tbapp.repo.repositories.AppBannerRepository
import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.repo.repositories.appInstall.AppInstallRepoImpl
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.After
import org.junit.AfterClass
import start.TestInterceptors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** Repositories through their real Retrofit services and client against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryBackendTest {

    companion object {
        private lateinit var backend: BackendStandIn
        @Volatile private var token: String? = null

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = BackendStandIn()
            System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
            // Parsed once, so the interceptor can copy the server's host and port into each
            // rerouted URL.
            val standIn = backend.baseUrl().toHttpUrl()
            TestInterceptors.add(Interceptor { chain ->
                var request = chain.request()
                // The banner calls name the banner host in full; they go to the stand-in here.
                if (request.url.host == "api.example") request = request.newBuilder()
                    .url(request.url.newBuilder().scheme("http").host(standIn.host).port(standIn.port).build()).build()
                // The header is added after the reroute, so banner calls also carry the token when
                // one is set.
                val t = token
                chain.proceed(if (t == null) request else
                    request.newBuilder().header("Authorization", "Bearer $t").build())
            })
        }

        @JvmStatic @AfterClass
        fun stopBackend() {
            TestInterceptors.removeAll()
            backend.close()
            System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
        }
    }

    @After
    fun signOut() {
        // Runs after every test, so the next one starts with no Authorization header.
        token = null
    }

    @Test
    fun npsRepoShowsTheFormOnTheDashboardUntilTheStudentAnswersOrDismissesIt() = runBlocking {
        token = "nps-student"
        // Two forms of different types. The later checks show that answering or dismissing one
        // does not change the other.
        backend.putNpsForm("ff-1", "npsSuper", "Rate the course", listOf(0, 10))
        backend.putNpsForm("ff-2", "npsTest", "Rate the test", listOf(0, 10))
        val repo = NPSRepo()

        val form = repo.getNPSFeedbackForm("npsSuper")
        assertEquals("ff-1", form.data.forms!!.single().id)
        val components = mutableListOf<Any>()
        // While the form is still to be shown, createStartParams returns null and adds one
        // NPSDashboardUIState of type npsSuper to components.
        assertNull(repo.createStartParams(components, form))
        assertEquals("npsSuper", (components.single() as NPSDashboardUIState).type)

        // Posts a score of 9 for ff-1. Afterwards the server reports showForm false and a feedback
        // count of 1.
        repo.postNPSData(PostNPSFeedbackForm("good", "ff-1", listOf(), 9, true), "npsSuper")
        val answered = repo.getNPSFeedbackForm("npsSuper")
        assertFalse(answered.data.showForm)
        assertEquals(1, answered.data.feedbacksCount)

        // Still shown, because only npsSuper was answered.
        assertTrue(repo.getNPSFeedbackForm("npsTest").data.showForm)
        assertTrue(repo.postNPSDismiss("npsTest", ""))
        val dismissed = repo.getNPSFeedbackForm("npsTest")
        // The dashboard states are removed first, so the list stays empty once createStartParams
        // sees the dismissed form.
        repo.removeDashboardStates(components)
        repo.createStartParams(components, dismissed)
        assertTrue(components.isEmpty())
    }

    @Test
    fun appInstallIsReportedFromDevicesOnlyAndRetriedFromTheKeptAddress() = runBlocking {
        // Constructed before the repository and the later AppPreferences.prefs and getInstallApi
        // calls use it.
        AppPreferences(RuntimeEnvironment.getApplication())
        val repo = AppInstallRepoImpl()
        // The first report returns 1, and the server stores it with platform android.
        assertEquals("1", repo.postAppInstall("utm_source=x", "com.dornerio.tbapp", "student-9")!!.data)
        assertEquals("android", backend.appInstalls().single()["platform"])

        // An address that has been kept, with its query already built, pointing at the server.
        val kept = backend.baseUrl() + "api/v1/app-installs?utm=utm_source%3Dx&platform=android&id=student-9&packageName=p"
        // Sent as given, it is recorded as the second install.
        assertEquals("2", repo.postAppInstallWithUrl(kept)!!.data)

        // On an emulator nothing is sent and the kept address is dropped.
        AppPreferences.prefs.edit().putString("install_api", kept).commit()
        // With an emulator fingerprint, postAppInstall returns null without sending anything. The
        // install count stays at 2, and the kept install_api is cleared to an empty string.
        ShadowBuild.setFingerprint("generic/sdk_gphone/emu")
        assertNull(repo.postAppInstall("utm_source=x", "com.dornerio.tbapp", "student-9"))
        assertEquals(2, backend.appInstalls().size)
        assertEquals("", AppPreferences.getInstallApi())
    }

    @Test
    fun appBannerRepositoryReadsTheBannersPutForTheSubjectsPage() = runBlocking {
        // b1 is put with no page type, and b2 with the type test.
        backend.putBanner("ssc", null, "b1", "Home offer", "app://home")
        backend.putBanner("ssc", "test", "b2", "Test offer", "app://tests")
        val repo = AppBannerRepository()

        assertEquals(listOf("b1"), repo.getHomeAppBannerData("ssc")!!.data.map { it.id })
        assertEquals(listOf("b2"), repo.getTestBannerData("ssc").data.map { it.id })
        // fetchBanner returns an Rx single, read here with blockingGet, and it yields the same
        // home banner b1.
        assertEquals("b1", repo.fetchBanner("ssc").blockingGet().data.single().id)
        // Empty, so b2's test type does not put it on the test tab.
        assertTrue(repo.getTestTabBannersData("ssc").data.isEmpty())
    }
}
