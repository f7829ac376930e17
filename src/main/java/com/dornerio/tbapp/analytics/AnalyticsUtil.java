/*
 * Maps a language code or flag to a display name. "Hindi" or "hn" in any case gives "Hindi", any
 * other non-empty code such as "fr" gives "English", and null or empty gives "Not Available".
 */
package com.dornerio.tbapp.analytics;

import android.text.TextUtils;

public class AnalyticsUtil {
    public static String getLanguageFromCode(String code){
        String language = "Not Available";

        if(TextUtils.isEmpty(code)){
            return language;
        }
        if(code.equalsIgnoreCase("Hindi") || code.equalsIgnoreCase("hn")){
            language = "Hindi";
        }else {
            language = "English";
        }

        return language;
    }

    public static String getLanguageFromFlag(boolean flag){
        String language;

        if(flag){
            language = "English";
        }else {
            language = "Hindi";
        }

        return language;
    }
}
