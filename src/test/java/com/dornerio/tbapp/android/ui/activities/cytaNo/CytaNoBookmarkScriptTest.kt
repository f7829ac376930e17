package com.dornerio.tbapp.android.ui.activities.cytaNo

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The question page's bookmark icon calls the bridge the page is given, "Android1". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class CytaNoBookmarkScriptTest {

    @Test
    fun bookmarkingAQuestionCallsTheRegisteredBridge() {
        val script = CytaNoWebView().questionScript(3)

        assertTrue(script, script.contains("Android1.setBookmark(3,true);"))
    }
}
