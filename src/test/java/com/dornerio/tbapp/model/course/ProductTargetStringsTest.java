/*
 * Tests that Product, parsed with Gson, joins the ids and titles of its targets and super groups
 * into comma-separated strings and reads costUpfront.
 */
package com.dornerio.tbapp.model.course;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ProductTargetStringsTest {

    @Test
    public void targetAndGroupStringsJoinTheParsedIdsAndTitlesWithCommas() {
        Product product = new Gson().fromJson(
                "{\"_id\":\"p1\",\"targets\":[{\"_id\":\"t1\",\"title\":\"SSC\"},{\"_id\":\"t2\",\"title\":\"Bank\"}],"
                        + "\"superGroups\":[{\"_id\":\"g1\",\"title\":\"Govt\"}],\"costUpfront\":true}",
                Product.class);

        // Ids join in array order, with commas and no spaces.
        assertEquals("t1,t2", product.getTargetIDString());
        assertEquals("SSC,Bank", product.getTargetTitleString());
        assertEquals("g1", product.getSuperGroupIDString());
        assertEquals("Govt", product.getSuperGroupTitleString());
        // No targetGroups key in the JSON gives an empty string, not null.
        assertEquals("", product.getTargetGroupIDString());
        assertEquals(true, product.getCostUpfront());
    }
}
