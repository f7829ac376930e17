/*
 * Wraps either a single key/value pair or a ready map as a user-details update. getDetails returns
 * the given map when there is one, and otherwise builds a new map from the pair.
 */
package app.analytics.events;

import android.text.TextUtils;

import com.dornerio.tbapp.analytics.analytics_events.UserDetailsUpdated;

import java.util.HashMap;

public class AnalyticsEventParam extends UserDetailsUpdated {
    public String key;
    public HashMap<String, Object> properties;
    public Object value;

    public AnalyticsEventParam(String str, Object obj) {
        this.key = str;
        this.value = obj;
    }

    @Override
    public HashMap<String, Object> getDetails() {
        // A map given to the second constructor takes priority and is returned by reference, not
        // copied.
        HashMap<String, Object> hashMap = this.properties;
        if (hashMap != null) {
            return hashMap;
        }
        HashMap<String, Object> hashMap2 = new HashMap<>();
        // An empty or null key, or a null value, yields an empty map rather than null.
        if (!TextUtils.isEmpty(this.key) && this.value != null) {
            hashMap2.put(this.key, this.value);
        }
        return hashMap2;
    }

    public AnalyticsEventParam(HashMap<String, Object> hashMap) {
        this.properties = hashMap;
    }
}
