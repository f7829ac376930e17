/*
 * Builds the solution block for answers 1 and 3 with a short explanation and checks that the HTML
 * opens with the solution div styled display: none. Because the check uses startsWith, nothing may
 * come before that div.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The multi-answer practice page keeps its solution hidden until the script shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class CytaNoMamcqHtmlTest {

    @Test
    fun solutionBlockStartsHidden() {
        val html = CytaNoMamcqHtml().buildSolutionContent(listOf("1", "3"), "<p>Because</p>", null, "")

        assertTrue(html, html.startsWith("<div id=\"solution\" style=\"display: none;\">"))
    }
}
