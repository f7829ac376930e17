/*
 * Checks that unescapeHtml decodes a single level: &#38; becomes &, which leaves "&lt;" as plain
 * text, while the bare &lt; becomes <.
 */
package html

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HtmlUtilsTest {

    @Test
    fun anEntityWrittenWithANumericAmpersandIsDecodedOnce() {
        assertEquals("Write &lt; for <", HtmlUtils.unescapeHtml("Write &#38;lt; for &lt;"))
    }
}
