/*
 * Turns a background string containing "#" anywhere into a parsed color; any other string gives an
 * empty string, so callers get an Object of either kind.
 */
package com.webengage.personalization;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundParser {
    public static final BackgroundParser instance = new BackgroundParser();
    public final Object parseBackground(String strBackground) {
        Intrinsics.checkNotNullParameter(strBackground, "background");
        Object result = "";
        if (StringsKt.contains(strBackground, "#", false)) {
            Object color = LayoutUtils.Companion.parseColorOrNull(strBackground);
            // A "#" string that LayoutUtils cannot parse makes this check throw instead of
            // returning null.
            Intrinsics.checkNotNull(color);
            result = color;
        }

        return result;
    }
}
