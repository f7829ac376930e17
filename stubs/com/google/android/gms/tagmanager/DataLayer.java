// Stand-in for com.google.android.gms.tagmanager.DataLayer of Google Tag Manager (play-services-tagmanager),
// which no registry here serves: keeps the events pushed to it, each as its map with the "event" key set,
// so that a caller can read them back.
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {
    public static final String EVENT_KEY = "event";
    private final List<Map<String, Object>> pushed = Collections.synchronizedList(new ArrayList<>());

    /** Key, value, key, value, ... as a map. */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("odd number of arguments");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    /** The given objects, in order, as a list. */
    public static List<Object> listOf(Object... objects) {
        List<Object> list = new ArrayList<>();
        Collections.addAll(list, objects);
        return list;
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> event = new HashMap<>(update);
        event.put(EVENT_KEY, eventName);
        pushed.add(event);
    }

    public List<Map<String, Object>> getPushedEvents() {
        return new ArrayList<>(pushed);
    }
}
