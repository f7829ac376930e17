// Stand-in for com.webengage.personalization.MarginValues, the WebEngage personalization SDK's four
// margins of an inline campaign view in pixels (no registry serves the SDK).
package com.webengage.personalization;

public class MarginValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MarginValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
