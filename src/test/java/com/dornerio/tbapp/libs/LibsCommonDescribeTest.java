/*
 * Checks that LibsCommon describes a Bundle or an Intent as text that names each extra's key and
 * value type but leaves out the values themselves.
 */
package com.dornerio.tbapp.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class LibsCommonDescribeTest {

    @Test
    public void bundleIsDescribedByKeysAndValueTypesNotValues() {
        // One String extra and one Boolean extra show that each value type is named by its simple
        // class name.
        Bundle bundle = new Bundle();
        bundle.putString("entity_id", "secret-id");
        bundle.putBoolean("is_paid_course", true);
        String described = LibsCommon.describeBundle(bundle);
        // The description is passed as the failure message, so a failing run prints what was
        // actually produced.
        assertTrue(described, described.contains("entity_id=String"));
        assertTrue(described, described.contains("is_paid_course=Boolean"));
        // The string value must not appear anywhere in the description.
        assertTrue(described, !described.contains("secret-id"));
        // A null bundle gives the text "null" instead of throwing.
        assertEquals("null", LibsCommon.describeBundle(null));
    }

    @Test
    public void intentDescriptionCarriesActionAndExtras() {
        Intent intent = new Intent("open_notes").putExtra("lesson_id", "l1");
        String described = LibsCommon.describeIntent(intent);
        // The action is written as "action=" followed by its name, alongside the described extras.
        assertTrue(described, described.contains("action=open_notes"));
        assertTrue(described, described.contains("lesson_id=String"));
    }
}
