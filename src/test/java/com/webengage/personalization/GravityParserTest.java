package com.webengage.personalization;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;

import org.junit.Test;

/**
 * How an inline campaign's gravity string becomes the view's gravity flags.
 */
public class GravityParserTest {

    @Test
    public void joinsTheKnownPartsAndIgnoresUnknownOnes() {
        assertEquals(Gravity.CENTER | Gravity.TOP, GravityParser.instance.parseGravity("center|top"));
        assertEquals(Gravity.END, GravityParser.instance.parseGravity("end|middle"));
        assertEquals(0, GravityParser.instance.parseGravity(null));
    }
}
