/*
 * Supplies the shared helpers for the app's event models. addToMap and addToJson skip null values
 * and empty strings, and getBundleForFB turns the property map into an Android Bundle. A subclass
 * must assign a new HashMap to map before calling addToMap, because addToMap writes straight into
 * that field. Overrides of the parent's methods route Firebase parameters, platform parameters,
 * bundles and properties onto the older per-service getters.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for analytics events. Subclasses fill map through addToMap and answer per service through
 * shouldPushOn. The defaults return null. Analytics.trackEvent reads them through the
 * analytics BaseEvent members, which hand on to the ones here.
 */
public abstract class BaseEvent extends com.dornerio.tbapp.analytics.analytics_events.BaseEvent {
    protected JSONObject jsonObject;
    /**
     * Each subclass assigns a fresh map here before adding keys, so the field holds whichever map
     * was built last.
     */
    protected HashMap map;
    public static final String EMPTY = "empty";
    public static final String EMPTY_JSON = "{empty:true}";

    protected Map<String, Object> dataLayerMap;

    public Map<String, Object> getDataLayerMap() {
        return null;
    }

    public String getDataLayerEventName() {
        return null;
    }

    public String getEventName() {
        return null;
    }

    public abstract boolean shouldPushOn(Analytics.AnalyticsProvider servicesName);

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return shouldPushOn(provider);
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        // Firebase parameters reuse the WEB_ENGAGE map and platform parameters reuse the MIX_PANEL
        // map. A subclass that overrides neither getter returns null from both.
        return getHashMapForWebEngage();
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        return getHashMapForMixPanel();
    }

    @Override
    public Bundle getBundle() {
        // Returns null unless a subclass overrides getBundleOfPropertyForFirebase.
        return getBundleOfPropertyForFirebase();
    }

    @Override
    public HashMap getProperties() {
        return getHashMapOfObject();
    }

    public HashMap getHashMapOfObject() {
        return null;
    }

    public HashMap<String, Object> getHashMapForMixPanel() {
        return null;
    }

    public HashMap<String, Object> getHashMapForWebEngage() {
        return null;
    }

    public Map<String, Object> getEcommerceDataLayerMap() {
        return null;
    }

    protected void addToJson(String key, Object value) {
        // Null values are never stored, and TextUtils.isEmpty also rejects the empty string, while
        // non-strings such as false or 0 are kept. This writes into jsonObject, which must be set
        // before the call. On a JSONException the trace is printed and the key is skipped.
        if (value != null) {
            try {
                // For String Object Ensuring that an empty String is not put
                if (value instanceof String) {
                    if (!TextUtils.isEmpty(value.toString())) {
                        jsonObject.put(key, value);
                    }
                } else {
                    jsonObject.put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    protected void addToMap(String key, Object value) {
        // Applies the same filter as addToJson, but into map. For example, addToMap("exam", "")
        // adds nothing, while addToMap("isLive", false) stores isLive=false.
        if (value != null) {

            // For String Object Ensuring that an empty String is not put
            if (value instanceof String) {
                if (!TextUtils.isEmpty(value.toString())) {
                    map.put(key, value);
                }
            } else {
                map.put(key, value);
            }
        }
    }

    public Bundle getBundleForFB() {
        Bundle bundle = new Bundle();
        @SuppressWarnings("unchecked")
        Map<String, Object> map = getHashMapOfObject();
        // With no property map this returns an empty Bundle rather than null.
        if (map == null) {
            return bundle;
        }
        @SuppressWarnings("unchecked")
        Set<String> list = map.keySet();
        Iterator<String> iterator = list.iterator();


        while (iterator.hasNext()) {
            String key = iterator.next();
            // Only String, Boolean and Integer values are copied; anything else, such as a Date or
            // a List, is left out. For that reason the live test times of AddedAFreeTestEvent
            // never reach this Bundle.
            if (map.get(key) instanceof String) {
                bundle.putString(key, map.get(key).toString());
            } else if (map.get(key) instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) map.get(key));
            } else if (map.get(key) instanceof Integer) {
                bundle.putInt(key, (Integer) map.get(key));
            }
        }


        return bundle;

    }

    public Bundle getBundleOfPropertyForFirebase() {
        return null;
    }

    protected HashMap<String, Object> getEmptyHashMapToPush() {
        // An anonymous HashMap subclass whose initialiser puts the single key EMPTY with an
        // empty-string value. A new map is made on every call.
        HashMap<String, Object> hashMap = new HashMap() {
            {
                put(EMPTY, "");
            }
        };
        return hashMap;
    }

    protected JSONObject getEmptyJsonObject() {
        try {
            // Parses a new JSONObject from EMPTY_JSON on each call. If parsing throws, the trace
            // is printed and null is returned.
            return new JSONObject(EMPTY_JSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
