// Stand-in for com.webengage.personalization.PaddingValues, the WebEngage personalization SDK's
// paddings of an inline campaign view in pixels, start and end beside left and right (no registry
// serves the SDK).
package com.webengage.personalization;

public class PaddingValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int start;
    public final int end;

    public PaddingValues(int left, int top, int right, int bottom, int start, int end) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.start = start;
        this.end = end;
    }
}
