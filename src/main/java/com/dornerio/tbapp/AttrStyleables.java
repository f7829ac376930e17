package com.dornerio.tbapp;

/**
 * Attribute sets that the app's custom views read with obtainStyledAttributes; each array lists
 * its attributes in the index order the view reads them.
 */
public final class AttrStyleables {

    /** NetworkCircularImageView: 0 border colour, 1 border overlay, 2 border width. */
    public static final int[] NetworkCircularImageView = {
            R.attr.border_color, R.attr.border_overlay, R.attr.border_width};

    /** FlowLayout: 0 gravity of the lines. */
    public static final int[] FlowLayout = {android.R.attr.gravity};

    /** FlowLayout.LayoutParams: 0 gravity of a child within its line. */
    public static final int[] FlowLayout_Layout = {android.R.attr.layout_gravity};

    private AttrStyleables() {
    }
}
