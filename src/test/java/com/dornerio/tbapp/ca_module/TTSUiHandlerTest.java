/*
 * Checks that highlightNewsPart places the handler's static highlightSpan over exactly the
 * paragraph whose index it is given, here the second of two.
 */
package com.dornerio.tbapp.ca_module;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bold highlight on the paragraph of a news card that text-to-speech is reading. */
@RunWith(RobolectricTestRunner.class)
public class TTSUiHandlerTest {

    @Test
    public void readingTheSecondParagraphBoldsExactlyThatParagraph() {
        String card = "First news line.\n\nSecond news line.";
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        textView.setText(card);

        TTSUiHandler.highlightNewsPart(textView, 1, card);

        // The cast holds only if highlightNewsPart has replaced the view's text with spanned text.
        Spanned shown = (Spanned) textView.getText();
        int start = shown.getSpanStart(TTSUiHandler.highlightSpan);
        int end = shown.getSpanEnd(TTSUiHandler.highlightSpan);
        // "First news line." is 16 characters and the blank line adds 2, so the span should run
        // from 18 to 35, the 17 characters of the second line.
        assertEquals("Second news line.", shown.subSequence(start, end).toString());
    }
}
