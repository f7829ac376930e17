/*
 * Checks the diff callback for zoom image entries: two entries with the same image address are the
 * same item with the same contents, different addresses are different items, and entries of any
 * other type never match.
 */
package com.dornerio.tbapp.base.utils.testContent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import zoomtest.ZoomTestContentData;

public class ZoomTestContentDataDiffCallbackTest {

    private final ZoomTestContentDataDiffCallback callback = new ZoomTestContentDataDiffCallback();

    @Test
    public void imagesMatchByTheirAddressAndNothingElseMatches() {
        ZoomTestContentData first = new ZoomTestContentData("https://img.example/a.png");
        assertTrue(callback.areItemsTheSame(first, new ZoomTestContentData("https://img.example/a.png")));
        assertTrue(callback.areContentsTheSame(first, new ZoomTestContentData("https://img.example/a.png")));
        // Only the address differs here, so this mismatch shows the address is what identifies the
        // item.
        assertFalse(callback.areItemsTheSame(first, new ZoomTestContentData("https://img.example/b.png")));
        // Entries that are not zoom images never match, not even themselves.
        assertFalse(callback.areItemsTheSame("https://img.example/a.png", "https://img.example/a.png"));
    }
}
