/*
 * Reads values from the current theme by attribute id: the resolved data such as a colour, the
 * resource id behind it, or that colour as a hex string. The remaining methods are aliases that
 * forward to these lookups.
 */
package com.dornerio.tbapp.base.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public class ThemeAttributeUtils {

    public static int resolveThemeData(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references to the final value; the found flag that resolveAttribute
        // returns is ignored, so an attribute the theme lacks gives the default 0.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static int resolveThemeResourceId(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // resourceId is 0 when the attribute resolves to an inline value rather than to a
        // resource.
        return typedValue.resourceId;
    }

    public static int getStyledResourceId(Context context, int attrValue) {

        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attrValue});
        // The default 0 is returned when the attribute holds no resource reference.
        int drawableResId = ta.getResourceId(0, 0);
        // The TypedArray is pooled and shared, so it must be recycled before returning.
        ta.recycle();
        return drawableResId;
    }

    public static String getThemeColorHex(Context context, int attr) {
        int color = resolveThemeData(context, attr);
        // The mask drops alpha: 0x80FF8800 becomes "#FF8800".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /** The colour a theme attribute resolves to (as resolveThemeData gives it). */
    public static int getColorFromAttr(Context context, int attr) {
        return resolveThemeData(context, attr);
    }

    // The same lookups under the names the screens call them by (as ThemeUtils).
    public static int getAttrColor(Context context, int attr) {
        return resolveThemeData(context, attr);
    }

    public static int resolveColorAttr(Context context, int attr) {
        return resolveThemeData(context, attr);
    }

    public static int getThemeColor(Context context, int attr) {
        return resolveThemeData(context, attr);
    }

    public static int getAttrResId(Context context, int attr) {
        // This method and the next two return the resource id just as resolveThemeResourceId gives
        // it.
        return resolveThemeResourceId(context, attr);
    }

    public static int getAttrResourceId(Context context, int attr) {
        return resolveThemeResourceId(context, attr);
    }

    public static int getResIdFromAttr(Context context, int attr) {
        return resolveThemeResourceId(context, attr);
    }

    /** The "#RRGGBB" hex of a theme colour attribute, as getThemeColorHex gives it (the question HTML builders use this name). */
    public static String getColorRGBHexFromTheme(Context context, int attr) {
        return getThemeColorHex(context, attr);
    }
}
