/*
 * Checks that YoutubeHelper.extractVideoId pulls the id out of watch, short-link and embed URLs,
 * and passes a bare id or null through unchanged.
 */
package com.dornerio.tbapp.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class YoutubeHelperTest {

    private final YoutubeHelper helper = new YoutubeHelper();

    @Test
    public void readsTheVideoIdOutOfEachUrlForm() {
        // Query parameters after the id, such as t=42s here and rel=0 below, are dropped.
        assertEquals("dQw4w9WgXcQ", helper.extractVideoId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=42s"));
        assertEquals("dQw4w9WgXcQ", helper.extractVideoId("https://youtu.be/dQw4w9WgXcQ"));
        assertEquals("dQw4w9WgXcQ", helper.extractVideoId("https://www.youtube.com/embed/dQw4w9WgXcQ?rel=0"));
    }

    @Test
    public void passesABareIdOnAndKeepsNull() {
        assertEquals("dQw4w9WgXcQ", helper.extractVideoId("dQw4w9WgXcQ"));
        // Null comes back as null instead of throwing.
        assertNull(helper.extractVideoId(null));
    }
}
