/*
 * Expects getModuleCount to be 28 for these eight counts, which is their sum leaving out the
 * second one, 50.
 */
package com.dornerio.tbapp.models.students;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EntityCountTest {

    @Test
    public void moduleCountLeavesDiscussionForumsOut() {
        EntityCount count = new EntityCount(1, 50, 2, 3, 4, 5, 6, 7);
        assertEquals(28, count.getModuleCount());
    }
}
