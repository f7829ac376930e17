/*
 * Parses a fixed user-details JSON payload with a plain Gson into UserDetails. It checks fields at
 * the top level, in the object under "data", and in that object's nested location and meta
 * objects. The assertions cover present keys, strings that look numeric, a list holding an empty
 * string, and keys the payload leaves out.
 */
package com.dornerio.tbapp.userprofile.edit.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import java.util.Arrays;
import org.junit.Test;

/** The user-details payload read through the models' JSON names (Gson's SerializedName). */
public class UserDetailsParseTest {

    /**
     * Mobile, mobileVerified and pincode are JSON strings and degrees ends with an empty entry;
     * the asserts below rely on each being kept exactly as given.
     */
    private static final String PAYLOAD = "{\"curTime\":\"2024-01-01T00:00:00Z\",\"success\":true,\"data\":{"
            + "\"name\":\"Asha\",\"email\":\"asha@example.org\",\"mobile\":\"+919876543210\","
            + "\"mobileVerified\":\"9876543210\",\"dob\":\"2000-02-29\","
            + "\"location\":{\"pincode\":\"011001\",\"stateName\":\"Delhi\"},"
            + "\"meta\":{\"category\":\"general\",\"degrees\":[\"BSc\",\"\"]}}}";

    @Test
    public void dataKeyAndNestedModelsAreRead() {
        // A new Gson with no adapters is used, so only the models' field annotations decide which
        // JSON key fills which field.
        UserDetails details = new Gson().fromJson(PAYLOAD, UserDetails.class);
        assertTrue(details.getSuccess());
        assertEquals("2024-01-01T00:00:00Z", details.getCurTime());
        UserDetailsData data = details.getUserDetailsData();
        assertEquals("Asha", data.getName());
        assertEquals("+919876543210", data.getMobile());
        assertEquals("9876543210", data.getMobileVerified());
        // The pincode stays a string, so its leading zero is kept.
        assertEquals("011001", data.getLocation().getPincode());
        assertEquals("general", data.getMeta().getCategory());
        // List equality is element by element, so the empty second degree must come through as an
        // empty string, not be dropped or turned into null.
        assertEquals(Arrays.asList("BSc", ""), data.getMeta().getDegrees());
        // Keys the payload leaves out stay null.
        assertNull(data.getImage());
        assertNull(data.getLocation().getDistrictName());
        assertNull(data.getMeta().getInterestedExams());
    }
}
