/*
 * Base type for user-property updates; its default map is null unless overridden.
 */
package com.dornerio.tbapp.model.analytics_events;

import java.util.HashMap;

public class UserDetailsUpdated {
    public HashMap<String, Object> getHashMapOfObject() { return null; }
}
