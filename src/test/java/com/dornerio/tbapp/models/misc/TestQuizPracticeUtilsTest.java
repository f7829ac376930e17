package com.dornerio.tbapp.models.misc;

import static org.junit.Assert.assertEquals;

import com.dornerio.tbapp.model.PartialMarks;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Partial marks of a multi-answer question, rounded to two decimals. */
@RunWith(RobolectricTestRunner.class)
public class TestQuizPracticeUtilsTest {

    @Test
    public void partialMarksAreWorkedOutOnADeviceWithACommaDecimal() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Two of the three correct options marked, out of 4 marks.
            double marks = TestQuizPracticeUtils.Companion.getTotlaPartialMarksEarned(
                    new PartialMarks("percentCO", 0f),
                    new String[]{"a", "b"},
                    new String[]{"a", "b", "c"},
                    4.0);
            assertEquals(2.67, marks, 0.0001);
        } finally {
            Locale.setDefault(before);
        }
    }
}
