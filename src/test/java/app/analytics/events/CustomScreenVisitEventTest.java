/*
 * Builds a screen-visit event from caller-set attributes and checks how its Bundle maps them. The
 * screen name goes under "category", the screen type under "pageURL" and the source under
 * "groupTagName". Robolectric supplies a working Bundle for the JVM run.
 */
package app.analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Bundle;

import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomScreenVisitEventTest {

    @Test
    public void bundleCarriesTheCallerFieldsAndLeavesOutEmptyGroupTags() {
        CustomScreenVisitEventAttributes attributes = new CustomScreenVisitEventAttributes();
        attributes.setScreenName("Masterclass Landing");
        attributes.setScreenType("ZalteTiaPractice~Maths~SSC");
        attributes.setScreenSource("Maths");

        Bundle bundle = new CustomScreenVisitEvent(attributes).getBundle();

        assertEquals("Masterclass Landing", bundle.getString("category"));
        assertEquals("ZalteTiaPractice~Maths~SSC", bundle.getString("pageURL"));
        assertEquals("Maths", bundle.getString("groupTagName"));
        // The group tag id was never set on the attributes, so the expected absence shows an unset
        // tag is left out of the bundle rather than written as a null or empty value.
        assertFalse(bundle.containsKey("groupTagID"));
    }
}
