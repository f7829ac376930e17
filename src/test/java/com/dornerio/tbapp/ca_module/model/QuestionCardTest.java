/*
 * Checks that getReadableDate turns "24-03-05" into "05 March 2024" and returns text it cannot
 * parse unchanged.
 */
package com.dornerio.tbapp.ca_module.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QuestionCardTest {

    @Test
    public void readableDateSpellsOutTheDashDateAndKeepsAnUnparseableOne() {
        assertEquals("05 March 2024", new QuestionCard("24-03-05").getReadableDate());
        assertEquals("not a date", new QuestionCard("not a date").getReadableDate());
    }
}
