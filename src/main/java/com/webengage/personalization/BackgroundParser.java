package com.webengage.personalization;

import kotlin.text.StringsKt;

import kotlinhelpers.Intrinsics;

/**
 * Only strings containing "#" are treated as colors. Anything else yields the empty string.
 */
public final class BackgroundParser {
    public static final BackgroundParser instance = new BackgroundParser();
    public final Object parseBackground(String strBackground) {
        Intrinsics.checkNotNullParameter(strBackground, "background");
        Object result = "";
        if (StringsKt.contains$default(strBackground, "#", false, 2, (Object)null)) {
            Object color = LayoutUtils.Companion.parseColor(strBackground);
            // Fails if parseColor returns null for a "#" string.
            Intrinsics.checkNotNull(color);
            result = color;
        }

        return result;
    }
}
