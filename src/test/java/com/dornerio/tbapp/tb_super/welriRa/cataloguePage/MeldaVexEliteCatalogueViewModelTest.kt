/*
 * Checks that the catalogue view model leaves its loading state and flags an error when its
 * request reaches no server. The base URL is set through a system property before the model is
 * built and cleared after each test.
 */
package com.dornerio.tbapp.tb_super.welriRa.cataloguePage

import android.app.Application
import com.dornerio.tbapp.network.RetrofitProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeldaVexEliteCatalogueViewModelTest {

    @After
    fun tearDown() {
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun aCatalogueThatCannotBeLoadedStopsLoadingAndShowsTheError() {
        // No server listens at this address, so the catalogue request fails.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        val model = MeldaVexEliteCatalogueViewModel()

        runBlocking { model.getWelriRaPacks(false, "") }
        // Polls for up to 10 seconds, idling the main looper each round so updates posted there
        // reach pageState; the asserts then show whether loading ended in time.
        val deadline = System.currentTimeMillis() + 10_000
        while (model.pageState.value.isLoading && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        assertFalse(model.pageState.value.isLoading)
        assertTrue(model.pageState.value.isError)
    }
}
