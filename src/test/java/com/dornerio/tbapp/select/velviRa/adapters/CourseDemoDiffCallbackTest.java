/*
 * Checks the callback's rules. Modules count as the same item by cta alone, whatever their ids,
 * and their contents differ when one cta is null. Any comparison that involves a non-module counts
 * as the same item with the same contents.
 */
package com.dornerio.tbapp.select.velviRa.adapters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType;

import org.junit.Test;

public class CourseDemoDiffCallbackTest {

    /**
     * A module with only its id and cta set.
     */
    private static UnpurchasedModuleItemViewType module(String id, String cta) {
        UnpurchasedModuleItemViewType item = new UnpurchasedModuleItemViewType();
        item.setId(id);
        item.setCta(cta);
        return item;
    }

    @Test
    public void modulesMatchByCtaAndOtherItemsAlwaysMatch() {
        CourseDemoDiffCallback callback = new CourseDemoDiffCallback();
        // The ids differ ("a" and "b") but the ctas match, so the two count as one item.
        assertTrue(callback.areItemsTheSame(module("a", "Watch"), module("b", "Watch")));
        assertFalse(callback.areItemsTheSame(module("a", "Watch"), module("a", "Enroll")));
        assertFalse(callback.areContentsTheSame(module("a", "Watch"), module("a", null)));
        assertTrue(callback.areItemsTheSame("header", module("a", "Watch")));
        assertTrue(callback.areContentsTheSame("header", "footer"));
    }
}
