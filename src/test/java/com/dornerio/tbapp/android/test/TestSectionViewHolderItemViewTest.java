/*
 * Checks that TestSectionViewHolder keeps the very view it is constructed with as its itemView.
 */
package com.dornerio.tbapp.android.test;

import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The test section row holder, made for a row view. */
@RunWith(RobolectricTestRunner.class)
public class TestSectionViewHolderItemViewTest {

    @Test
    public void theHolderIsMadeForTheRowViewItIsGiven() {
        View row = new View(RuntimeEnvironment.getApplication());
        assertSame(row, new TestSectionViewHolder(row).itemView);
    }
}
