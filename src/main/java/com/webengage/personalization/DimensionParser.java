/*
 * Converts dimension strings such as "16dp", "24" or "match_parent" to pixel ints through a shared
 * 20-entry LRU cache keyed by the raw string. parseDimension checks the cache, splits off a
 * two-letter unit, parses the number and passes it to parseDp, parseSp or parsePx, each of which
 * stores the result and reads it back. Blank input and any exception give the caller's default.
 */
package com.webengage.personalization;

import android.content.Context;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.LruCache;

public final class DimensionParser {
    public static final DimensionParser instance = new DimensionParser();
    /**
     * Keyed by the string alone, so a value converted with one Context's display metrics is
     * returned for later calls with any Context.
     */
    public static final LruCache<String, Integer> dimensionCache;
    public final int parseDimension(Context ctx, String strDimension, int defaultDimension) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        boolean isMissing;
        if (strDimension != null && !StringsKt.isBlank((CharSequence)strDimension)) {
            isMissing = false;
        } else {
            isMissing = true;
        }

        if (isMissing) {
            return defaultDimension;
        } else {
            String part;
            // The unit check uses contains, not a suffix test: for "dp5" the last two characters
            // "p5" match no case, the number part "d" is not an int, and the default is returned
            // uncached.
            if (StringsKt.contains(strDimension, "dp", false) || StringsKt.contains(strDimension, "sp", false) || StringsKt.contains(strDimension, "px", false)) {
                try {
                    Integer cached = dimensionCache.get(strDimension);
                    if (cached != null) {
                        return cached;
                    } else {
                        // Everything but the last two characters is the number: "16dp" gives "16";
                        // a prefix that is not an int, as in "xdp", leaves defaultDimension as the
                        // value, which still goes through the unit conversion.
                        part = strDimension.substring(0, strDimension.length() - 2);
                        Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String…ing(startIndex, endIndex)");
                        Integer number = StringsKt.toIntOrNull(part);
                        int value = defaultDimension;
                        if (number != null) {
                            value = number;
                        }

                        part = strDimension.substring(strDimension.length() - 2, strDimension.length());
                        Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String…ing(startIndex, endIndex)");
                        // A suffix that matches no case falls through and returns the value
                        // unconverted and uncached.
                        switch (part.hashCode()) {
                            case 3212:
                                if (part.equals("dp")) {
                                    // For "16dp", dpToPx(16) is computed, cached under "16dp" and
                                    // returned.
                                    value = this.parseDp(value, strDimension, ctx);
                                    return value;
                                }
                                break;
                            case 3592:
                                if (part.equals("px")) {
                                    value = this.parseSp(value, strDimension, ctx);
                                    return value;
                                }
                                break;
                            case 3677:
                                if (part.equals("sp")) {
                                    value = this.parsePx(value, strDimension, ctx);
                                    return value;
                                }
                        }

                        return value;
                    }
                } catch (Exception e) {
                    return defaultDimension;
                }
            } else {
                try {
                    // "match_parent" and "wrap_content" contain no unit, so they reach this lookup
                    // and return -1 and -2 while they are still cached.
                    Integer cached = dimensionCache.get(strDimension);
                    if (cached != null) {
                        return cached;
                    } else {
                        int value = defaultDimension;
                        Integer number = StringsKt.toIntOrNull(strDimension);
                        if (number != null) {
                            value = number;
                        }

                        // A bare number is treated as dp: "24" becomes dpToPx(24); a non-int such
                        // as "auto" converts the default as dp and caches the result under "auto".
                        return this.parseDp(value, strDimension, ctx);
                    }
                } catch (Exception e) {
                    return defaultDimension;
                }
            }
        }
    }

    public final int parseDp(int dp, String strDimension, Context ctx) {
        int px = LayoutUtils.Companion.dpToPx(ctx, dp);
        dimensionCache.put(strDimension, Integer.valueOf(px));
        Integer cached = dimensionCache.get(strDimension);
        // The value is read back from the cache rather than returned directly, and 0 is returned
        // if the entry is absent.
        return cached == null ? 0 : cached;
    }

    public final int parseSp(int sp, String strDimension, Context ctx) {
        int px = LayoutUtils.Companion.spToPx(ctx, sp);
        dimensionCache.put(strDimension, Integer.valueOf(px));
        Integer cached = dimensionCache.get(strDimension);
        return cached == null ? 0 : cached;
    }

    public final int parsePx(int px, String strDimension, Context ctx) {
        dimensionCache.put(strDimension, Integer.valueOf(px));
        Integer cached = dimensionCache.get(strDimension);
        return cached == null ? 0 : cached;
    }

    static {
        // The capacity of 20 counts entries; the preloaded MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // values can be evicted like any other entry.
        LruCache<String, Integer> cache = new LruCache<String, Integer>(20);
        cache.put("match_parent", -1);
        cache.put("wrap_content", -2);
        dimensionCache = cache;
    }
}
