/*
 * The test builds SelectNotesReadEvent from one attributes object, once with a null name and once
 * with a custom name, and then checks the event name and the properties map.
 */
package analyticsevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectNotesReadEventAttributes;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric with a plain Application supplies the Android classes the event needs without
 * starting the app's own application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectNotesReadEventTest {

    @Test
    public void masterclassNameReplacesTheDefaultAndEmptyFieldsAreLeftOut() {
        SelectNotesReadEventAttributes attributes = new SelectNotesReadEventAttributes();
        attributes.setEntityId("notes-1");
        attributes.setType("Demo");
        // The empty target is there to show that empty fields are left out of the properties.
        attributes.setTarget("");

        // A null second argument keeps the default name, select_notes_read.
        assertEquals("select_notes_read", new SelectNotesReadEvent(attributes, null).getEventName());
        // A non-null name replaces the default, but the attributes stay the same.
        SelectNotesReadEvent masterclass = new SelectNotesReadEvent(attributes, "masterclass_notes_read");
        assertEquals("masterclass_notes_read", masterclass.getEventName());

        HashMap<?, ?> properties = masterclass.getProperties();
        // The id is stored under the key "entityID", with that exact capitalisation.
        assertEquals("notes-1", properties.get("entityID"));
        assertEquals("Demo", properties.get("type"));
        // The empty target produces no key at all, not an empty value.
        assertFalse(properties.containsKey("target"));
    }
}
