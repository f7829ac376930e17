package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage

import backend.BackendStandIn
import backend.DrawerEndpoints
import com.dornerio.tbapp.network.RetrofitProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fetching the app languages again, as a recreated language screen does, lists each language once. */
@RunWith(RobolectricTestRunner::class)
class SelectLangRepoTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn()
        // Trailing slashes are stripped before the URL is stored, so a base URL ending in one or
        // more "/" is kept without them.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replace(Regex("/+$"), ""))
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun aSecondFetchListsEachLanguageOnce() {
        val languages = DrawerEndpoints.of(backend)
        languages.putLanguage(mapOf("id" to "l1", "code" to "en", "name" to "English", "alt_text" to "English", "img" to "", "versionCode" to 1))
        languages.putLanguage(mapOf("id" to "l2", "code" to "hn", "name" to "Hindi", "alt_text" to "Hinglish", "img" to "", "versionCode" to 1))
        val repo = SelectLangRepo()

        // The first result is discarded; only the second fetch, the one a recreated screen would
        // make, is checked.
        runBlocking { repo.getLanguages() }
        val again = runBlocking { repo.getLanguages() }

        // Exact list equality rules out both repeats and reordering: en, hn, en, hn would fail
        // here.
        assertEquals(listOf("en", "hn"), again.map { it.code })
    }
}
