package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornerio.tbapp.ui.activities.selectLanguage.models.Language;

import org.junit.Test;

/**
 * The language list's diff: rows match by id, and a copy whose selection flag flipped counts as
 * changed, so the adapter rebinds the card that was (de)selected.
 */
public class SelectLangDiffCallbackTest {

    private static Language lang(String id, boolean selected) {
        return new Language("alt", "code-" + id, id, "img", "name-" + id, 1, selected);
    }

    @Test
    public void diffMatchesByIdAndSeesSelectionChange() {
        SelectLangDiffCallback diff = new SelectLangDiffCallback();

        assertTrue(diff.areItemsTheSame(lang("hi", false), lang("hi", true)));
        assertFalse(diff.areItemsTheSame(lang("hi", false), lang("en", false)));

        assertTrue(diff.areContentsTheSame(lang("hi", false), lang("hi", false)));
        assertFalse(diff.areContentsTheSame(lang("hi", false), lang("hi", true)));
    }
}
