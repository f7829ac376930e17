package com.dornerio.tbapp.base_question;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The answer box of a numerical question already answered. */
@RunWith(RobolectricTestRunner.class)
public class WebviewSettingsTest {

    @Test
    public void anAnswerThatIsNoNumberIsShownWrong() {
        WebviewSettings settings = new WebviewSettings();

        // The answer must lie between 0 and 1; "1, 5" is not a number, so it is not in range.
        String box = settings.buildNumericalInput("0", "1", true, "1, 5");

        assertTrue(box, box.contains("id = \"wrongOption\""));
    }
}
