/*
 * Keeps one shared Mixpanel client and sends events to it. init and trackEvent each create the
 * client lazily with the same token, so events can be tracked before init runs.
 */
package com.dornerio.tbapp.analytics;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;

public class MixpanelHelper {

    public static MixpanelAPI mixpanelApi;

    public static Context appContext;
    public static Analytics.AnalyticsProvider provider = Analytics.AnalyticsProvider.MIX_PANEL;


    public static void init(Context context) {
        if (mixpanelApi == null) {
            mixpanelApi = MixpanelAPI.getInstance(context, getToken(), true);
        }
        // Overwritten on each init call, even when the client already exists.
        MixpanelHelper.appContext = context;
    }

    public static void trackEvent(String eventName, HashMap<String, Object> map, Context context) {
        try {
            if (mixpanelApi == null) {
                mixpanelApi = MixpanelAPI.getInstance(context, getToken(), true);
            }

            // Null or empty maps are dropped without sending anything.
            if (map == null) {
                return;
            }

            if (map.size() == 0) {
                return;
            }

            // An "empty" key clears the caller's own map, so the event is sent with no properties
            // at all.
            if(map.containsKey("empty")){
                map.clear();
            }

            mixpanelApi.trackMap(eventName, map);
        } catch (Exception exc) {
            // Exceptions, including those from client creation, are printed and not rethrown to
            // the caller.
            exc.printStackTrace();
        }

    }

    public static String getToken() {
        return "YOUR_MIXPANEL_TOKEN";
    }
}
