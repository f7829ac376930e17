/*
 * Represents a user-property change, either as one field name and value or as a ready-made map,
 * and returns it as a map through the UserDetailsUpdated getter.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.text.TextUtils;

import java.util.HashMap;

public class UserFieldChange extends UserDetailsUpdated {
    private String fieldName;
    private Object fieldValue;
    private HashMap<String,Object> fieldValueMap;

    public UserFieldChange(String fieldName, Object fieldValue) {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

    public UserFieldChange(HashMap<String, Object> map) {
        this.fieldValueMap = map;
    }

    @Override
    public HashMap<String, Object> getHashMapOfObject() {
        // A supplied map is returned as the same instance, not a copy. Without one, a single entry
        // is added only when the name is non-empty and the value non-null; otherwise the result is
        // an empty map.
        HashMap<String, Object> map = fieldValueMap != null ? fieldValueMap : new HashMap<String, Object>();
        if (fieldValueMap == null) {
            if (!TextUtils.isEmpty(fieldName) && fieldValue != null) {
                map.put(fieldName, fieldValue);
            }
        }

        return map;
    }
}
