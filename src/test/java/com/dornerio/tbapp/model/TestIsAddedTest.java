/*
 * Tests that reading getIsAdded on a model Test leaves it equal, by equals, to a copy that was
 * never read.
 */
package com.dornerio.tbapp.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TestIsAddedTest {

    @Test
    public void readingIsAddedLeavesTheTestEqualToAnUnreadCopy() {
        com.dornerio.tbapp.model.Test read = new com.dornerio.tbapp.model.Test();
        read.id = "t1";
        com.dornerio.tbapp.model.Test unread = new com.dornerio.tbapp.model.Test();
        unread.id = "t1";

        // The return value is ignored; only the effect on equality is checked.
        read.getIsAdded();

        assertEquals(unread, read);
    }
}
