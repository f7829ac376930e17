/*
 * Defines the common shape of an analytics event: a subclass says which
 * Analytics.AnalyticsProvider values track it and overrides the name, parameter and Bundle
 * getters, which return null here. addParam fills the shared params map, and toBundle copies the
 * map returned by getProperties into a Bundle.
 */
package com.dornerio.tbapp.analytics.analytics_events;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class BaseEvent {

    /**
     * Null until setMap runs; addParam writes into it, so setMap must be called first.
     */
    public HashMap<String, Object> params;

    public HashMap<String, Object> getMap() {
        return params;
    }

    public void setMap(HashMap<String, Object> map) {
        params = map;
    }

    public abstract boolean isTrackedBy(Analytics.AnalyticsProvider provider);

    public String getEventName() {
        return null;
    }

    public HashMap<String, Object> getUserParams() {
        return null;
    }

    public HashMap<String, Object> getPlatformParams() {
        return null;
    }

    public HashMap<String, Object> getFirebaseParams() {
        return null;
    }

    public Bundle getBundle(){
        return  null;
    }
    /**
     * Null values and empty strings are skipped: addParam("a", "") changes nothing, addParam("a",
     * 0) stores 0, and a repeated key overwrites the earlier value.
     */
    public void addParam(String key, Object value) {
        if (value != null) {
            if (value instanceof String) {
                if (!TextUtils.isEmpty(value.toString())) {
                    params.put(key, value);
                }
            } else {
                params.put(key, value);
            }
        }
    }

    public HashMap<String, Object> getDefaultParams() {
        return new HashMap<String, Object>() {
            {put("empty", "");}};
    }
    public HashMap getProperties() {
        return null;
    }

    /**
     * Only String, Boolean and Integer values are copied, so a Long value is dropped; a null
     * result from getProperties gives an empty Bundle.
     */
    public Bundle toBundle(){

        Bundle bundle = new Bundle();

        Map hashMap = getProperties();
        if(hashMap == null){
            return bundle;
        }
        Set<String> keys = hashMap.keySet();
        for(String key : keys){
            if(hashMap.get(key) instanceof String){
                bundle.putString(key,hashMap.get(key).toString());
            }else if(hashMap.get(key) instanceof Boolean){
                bundle.putBoolean(key,(Boolean) hashMap.get(key));
            } else if(hashMap.get(key) instanceof Integer){
                bundle.putInt(key,(Integer) hashMap.get(key));
            }
        }
        return bundle;
    }


}
