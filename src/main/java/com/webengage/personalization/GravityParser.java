/*
 * Maps a "|"-separated gravity string to an Android Gravity int by OR-ing the value of each known
 * part; null gives 0.
 */
package com.webengage.personalization;

import android.annotation.SuppressLint;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

@SuppressLint({"RtlHardcoded"})
public final class GravityParser {
    public static final GravityParser instance = new GravityParser();
    public static final Map<String, Integer> gravityMap = new LinkedHashMap<>();
    public final int parseGravity(final String strGravity) {
        if (strGravity == null) {
            return 0;
        } else {
            // Parts are not trimmed: "left | top" yields "left " and " top", which match nothing
            // and add 0.
            final List gravityParts = StringsKt.split((CharSequence)strGravity, new String[]{"|"}, false, 0);
            int gravity = 0;
            Iterator parts = gravityParts.iterator();
            while(parts.hasNext()) {
                String part = (String)parts.next();
                Integer value = gravityMap.get(part);
                // Unknown parts add 0, so "center|top" gives 17 | 48 = 49 and "center|foo" gives
                // 17.
                gravity |= value != null ? value : 0;
            }
            return gravity;
        }
    }


    static {
        gravityMap.put("center", 17);
        gravityMap.put("left", 3);
        gravityMap.put("right", 5);
        gravityMap.put("top", 48);
        gravityMap.put("bottom", 80);
        gravityMap.put("start", 8388611);
        gravityMap.put("end", 8388613);
    }
}
