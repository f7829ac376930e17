/*
 * Checks that getTitle returns the test string resource while no title is set, and returns the set
 * title once one is given.
 */
package com.dornerio.tbapp.models.viewType;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TestItemViewTypeTest {

    @Test
    public void emptyTitleFallsBackToTheTestLabel() {
        // Robolectric's application supplies the resources that the fallback label is read from.
        Context context = RuntimeEnvironment.getApplication();
        TestItemViewType item = new TestItemViewType();
        assertEquals(context.getString(com.dornerio.tbapp.resource_module.R.string.test), item.getTitle(context));
        item.setTitle("Mock 1");
        assertEquals("Mock 1", item.getTitle(context));
    }
}
