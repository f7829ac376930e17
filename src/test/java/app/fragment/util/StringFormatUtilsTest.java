/*
 * Pins the sign-on input checks in StringFormatUtils and the scheme handling in
 * ImageLoader.getImageUrl with passing and failing examples.
 */
package app.fragment.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringFormatUtilsTest {

    @Test
    public void signOnChecksAcceptOnlyWellFormedEntries() {
        assertTrue(StringFormatUtils.isValidEmail("asha@example.com"));
        assertFalse(StringFormatUtils.isValidEmail("asha@"));
        assertTrue(StringFormatUtils.isValidPhone("9876543210"));
        // A leading plus and country code make an otherwise valid ten-digit number fail.
        assertFalse(StringFormatUtils.isValidPhone("+919876543210"));
        assertFalse(StringFormatUtils.isValidPassword("abcd"));
        // Four characters fail and five pass, which puts the password minimum at five.
        assertTrue(StringFormatUtils.isValidPassword("abcde"));
    }

    @Test
    public void imagePathsWithoutSchemeGetAnHttpPrefix() {
        assertEquals("http://cdn.example.com/a.png", ImageLoader.getImageUrl("cdn.example.com/a.png"));
        // A protocol-relative path gets http, not https, and a path that already has a scheme is
        // returned unchanged.
        assertEquals("http://cdn.example.com/a.png", ImageLoader.getImageUrl("//cdn.example.com/a.png"));
        assertEquals("https://cdn.example.com/a.png", ImageLoader.getImageUrl("https://cdn.example.com/a.png"));
    }
}
