/*
 * Checks that the course-page-visited event copies each attribute into both its Bundle and its
 * properties HashMap under the same keys. The product id and name are each written twice, under a
 * product key and a course key, so both key pairs are checked in loops. Goal id, goal title and
 * screen appear once each.
 */
package app.analytics.events;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaCoursePageVisitedAttributes;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZaltetiaCoursePageVisitedEventTest {

    @Test
    public void bundleAndPropertiesCarryEachFieldUnderItsOwnKey() {
        ZaltetiaCoursePageVisitedAttributes attributes = new ZaltetiaCoursePageVisitedAttributes();
        attributes.setProductId("course-7");
        attributes.setProductName("Polity Foundation");
        attributes.setGoalId("goal-3");
        attributes.setGoalTitle("UPSC CSE");
        attributes.setScreen("Goal Dashboard");

        ZaltetiaCoursePageVisitedEvent event = new ZaltetiaCoursePageVisitedEvent(attributes);
        Bundle bundle = event.getBundle();
        HashMap<?, ?> properties = event.getProperties();

        // Both aliases must hold the same value in both containers; for example
        // getBundle().getString("courseID") and getProperties().get("courseID") each give
        // "course-7".
        for (String key : new String[]{"productID", "courseID"}) {
            assertEquals("course-7", bundle.getString(key));
            assertEquals("course-7", properties.get(key));
        }
        for (String key : new String[]{"productName", "courseName"}) {
            assertEquals("Polity Foundation", bundle.getString(key));
            assertEquals("Polity Foundation", properties.get(key));
        }
        // setGoalTitle feeds the "goalName" key and setGoalId feeds "goalID", so the key names
        // differ from the setter names.
        assertEquals("goal-3", bundle.getString("goalID"));
        assertEquals("UPSC CSE", bundle.getString("goalName"));
        assertEquals("Goal Dashboard", bundle.getString("screen"));
        assertEquals("goal-3", properties.get("goalID"));
        assertEquals("UPSC CSE", properties.get("goalName"));
        assertEquals("Goal Dashboard", properties.get("screen"));
    }
}
