/*
 * Measures and places child views in wrapping rows. onMeasure measures each child against the
 * parent spec, breaks rows when the summed widths with margins exceed the inner width, and reports
 * the widest row and the summed row heights plus padding. onLayout repeats the same row break
 * using the measured sizes and stores each row's children, height and start x in three parallel
 * lists. It then positions every child from those lists. Children whose height is match_parent are
 * measured a second time to fill their row. Children must carry FlowLayoutParams, because both
 * passes cast to that type.
 */
package com.dornerio.tbapp.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dornerio.tbapp.AttrStyleables;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout that places its children one after another in rows, wrapping to a
 * new row when the current one is full. The layout's gravity positions the
 * rows; each child's own gravity positions it vertically within its row.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class FlowLayout extends ViewGroup {

    /**
     * The default is top combined with start, or with left on platforms below API 14. setGravity
     * fills in the same defaults for any part a caller leaves out.
     */
    private int gravity = (isRtlSupported() ? Gravity.START : Gravity.LEFT) | Gravity.TOP;
    /**
     * Index i of these three lists describes row i. They are rebuilt from scratch on every
     * onLayout call.
     */
    private final List<List<View>> lines;
    private final List<Integer> lineHeights;
    private final List<Integer> lineStarts;

    public FlowLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        lines = new ArrayList<List<View>>();
        lineHeights = new ArrayList<Integer>();
        lineStarts = new ArrayList<Integer>();
        // Load the attributes
        TypedArray array = context.obtainStyledAttributes(attrs, AttrStyleables.FlowLayout, defStyle, 0);
        try {
            // Reads index 0 of the styleable. Only positive values are applied, so a missing value
            // (-1) or 0 keeps the default gravity.
            int gravity = array.getInt(0,-1);
            if(gravity > 0)
                setGravity(gravity);
        } finally {
            array.recycle();
        }
    }

    /**
     * Gravity.START exists only from API 14 on, so older platforms fall back to LEFT.
     */
    private static boolean isRtlSupported() {
        return Build.VERSION.SDK_INT >= 14; // API 14
    }


    @Override
    protected FlowLayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the parent in both directions.
        return new FlowLayoutParams(FlowLayoutParams.MATCH_PARENT, FlowLayoutParams.MATCH_PARENT);
    }


    @Override
    public FlowLayoutParams generateLayoutParams(final AttributeSet attrs) {
        return new FlowLayoutParams(getContext(), attrs);
    }


    @Override
    protected FlowLayoutParams generateLayoutParams(final LayoutParams p) {
        return new FlowLayoutParams(p);
    }


    @Override
    protected boolean checkLayoutParams(final LayoutParams p) {
        // Rejecting other params types makes the framework convert them through
        // generateLayoutParams, so the casts in onMeasure and onLayout hold.
        return super.checkLayoutParams(p) && p instanceof FlowLayoutParams;
    }


    public int getGravity() {
        return gravity;
    }


    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // These lists still hold the rows from the previous layout pass.
        lines.clear();
        lineHeights.clear();
        lineStarts.clear();

        // Row breaking uses the width inside the horizontal padding, while vertical gravity uses
        // the full height, padding included.
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getHeight();

        int accumulatedHeight = getPaddingTop();

        List<View> currentLine = new ArrayList<View>();
        int currentLineHeight = 0;
        int currentLineWidth = 0;
        float gravityModifier = 0;

        // share of the free row width placed before each row
        int gravity = this.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        // The horizontal mask drops the relative-direction flag, so START is treated as LEFT and
        // END as RIGHT whatever the layout direction.
        switch(gravity) {

            case Gravity.LEFT:
                gravityModifier = 0;
                break;
            case Gravity.RIGHT:
                gravityModifier = 1;
                break;
            case Gravity.CENTER_HORIZONTAL:
                gravityModifier = 0.5f;
                break;
            default:
                gravityModifier = 0;
                break;

        }

        // First pass: groups the visible children into rows without placing them yet.
        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if(child.getVisibility() == GONE) {
                continue;
            }
            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
            final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            final int childHeight = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
            // A child that overflows starts a new row. If the very first visible child is wider
            // than the whole width, an empty row of height 0 is recorded before it.
            if(currentLineWidth + childWidth > width) {
                // add the line height and horizontal start
                lineHeights.add(currentLineHeight);
                lines.add(currentLine);
                // Example: width 300, row content 200 and centered gravity give (300 - 200) * 0.5
                // = 50, plus the left padding.
                lineStarts.add((int)((width - currentLineWidth) * gravityModifier)+getPaddingLeft());
                accumulatedHeight+= currentLineHeight;
                // reset line state
                currentLine = new ArrayList<View>();
                currentLineHeight = 0;
                currentLineWidth = 0;
            }
            currentLineWidth += childWidth;
            currentLineHeight = Math.max(currentLineHeight, childHeight);
            currentLine.add(child);
        }
        // The row still open is always closed here, so there is at least one row even when no
        // child is visible.
        lineHeights.add(currentLineHeight);
        lines.add(currentLine);
        lineStarts.add((int) ((width - currentLineWidth) * gravityModifier) + getPaddingLeft());

        accumulatedHeight += currentLineHeight + getPaddingBottom();

        // The offset is added to every child's top and counts the top and bottom padding. Example: height
        // 500, top padding 20, rows 300 tall: centered offset is (500 - 320) / 2 = 90. It goes
        // negative when the rows are taller than the view.
        int verticalGravityMargin = 0;
        // TOP, and any gravity without a vertical part, keeps the offset at 0.
        int verticalGravity = this.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch(verticalGravity) {
            case Gravity.CENTER_VERTICAL:
                verticalGravityMargin = (height - accumulatedHeight) / 2;
                break;
            case Gravity.BOTTOM:
                verticalGravityMargin = height - accumulatedHeight;
                break;
        }

        int left;

        final int numLines = lines.size();
        // y tracks each row's top inside the padding; the vertical gravity offset is added per
        // child further down.
        int y = getPaddingTop();

        for(int line = 0; line < numLines; line++) {
            currentLineHeight = lineHeights.get(line);
            currentLine = lines.get(line);
            left = lineStarts.get(line);
            int end = currentLine.size();

            for(int i = 0; i < end; i++) {
                // layout the views
                View child = currentLine.get(i);
                if(child.getVisibility() == GONE) {
                    continue;
                }

                FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();

                // match_parent children are measured to fill the line height
                if(lp.height == FlowLayoutParams.MATCH_PARENT) {

                    int widthSpec;
                    int measureWidth;
                    if(lp.width == FlowLayoutParams.MATCH_PARENT) {
                        // Keep the width measured for its own row...
                        measureWidth = child.getMeasuredWidth();
                        widthSpec = MeasureSpec.EXACTLY;
                    }
                    else if(lp.width < 0) {
                        // at most the width measured for its own row
                        measureWidth = child.getMeasuredWidth();
                        widthSpec = MeasureSpec.AT_MOST;
                    }
                    else {
                        // prefer this width
                        measureWidth = lp.width;
                        widthSpec = MeasureSpec.EXACTLY;
                    }


                    // The height is exact: the row height minus the child's vertical margins.
                    // Example: a 100 px row with 10 px margins above and below gives 80 px.
                    child.measure(MeasureSpec.makeMeasureSpec(measureWidth, widthSpec),
                            MeasureSpec.makeMeasureSpec(currentLineHeight - lp.topMargin - lp.bottomMargin,
                                    MeasureSpec.EXACTLY));
                }


                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();

                int spaceAbove = 0;
                // The switch compares the whole gravity value. A combined value such as BOTTOM
                // with RIGHT matches neither case and stays at the top, as does the default of -1.
                if(Gravity.isVertical(lp.gravity)) {
                    switch(lp.gravity) {
                        case Gravity.CENTER_VERTICAL:
                        case Gravity.CENTER:
                            // Example: row 100, child 60, no margins gives 20 px above the child.
                            spaceAbove = (currentLineHeight - childHeight - lp.topMargin - lp.bottomMargin) / 2;
                            break;
                        case Gravity.BOTTOM:
                            spaceAbove = currentLineHeight - childHeight - lp.topMargin - lp.bottomMargin;
                            break;
                    }
                }

                int lx = left + lp.leftMargin;
                // The child's top combines the row top, its own top margin, its place within the
                // row, and the layout-wide vertical offset.
                int ly = y + lp.topMargin + spaceAbove + verticalGravityMargin;
                int rx = lx + childWidth;
                int ry = ly + childHeight;
                child.layout(lx, ly, rx, ry);

                // Advances by the width including margins, the same amount the first pass added to
                // the row width.
                left += childWidth + lp.leftMargin + lp.rightMargin;
            }
            y+= currentLineHeight;
        }

    }


    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        // The superclass call records a size that setMeasuredDimension replaces at the end of this
        // method.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The inner width against which rows are broken; onLayout breaks against getWidth() minus
        // the same padding.
        final int sizeWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        final int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int max_width = 0;
        int calculatedHeight = getPaddingTop() + getPaddingBottom();
        int currentLineWidth = 0;
        int currentLineHeight = 0;   // height of line

        final int count = getChildCount();
        for(int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // Totals for the open row are added when the last child is reached, even if that child
            // is GONE.
            final boolean last = (i == count - 1);

            if(child.getVisibility() == View.GONE) {
                if(last) {
                    max_width = Math.max(max_width, currentLineWidth);
                    calculatedHeight += currentLineHeight;
                }
                continue;
            }

            // Holds the row width without this child. After measuring, it gets the child's width
            // added and is compared with the inner width.
            int oldCurrentLineWidth = currentLineWidth;
            measureChildWithMargins(child, widthMeasureSpec, currentLineWidth, heightMeasureSpec, calculatedHeight);

            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();

            int width, height;
            int widthSpec, heightSpec;


            // match_parent gets exactly the inner width minus margins, wrap_content gets at most
            // the inner width, and a fixed width is used as given.
            if(lp.width == FlowLayoutParams.MATCH_PARENT) {
                widthSpec = MeasureSpec.EXACTLY;
                width = sizeWidth - lp.leftMargin - lp.rightMargin;
            }
            else if(lp.width < 0) {
                widthSpec = MeasureSpec.AT_MOST;
                width = sizeWidth;
            }
            else {
                widthSpec = MeasureSpec.EXACTLY;
                width = lp.width;
            }


            // A fixed height is forced. Otherwise the child's height is unbounded when the
            // parent's mode is UNSPECIFIED (0), and capped at the parent's height when it is not.
            if(lp.height >= 0) {
                // force the height
                heightSpec = MeasureSpec.EXACTLY;
                height = lp.height;
            }
            else {
                if(modeHeight == 0) {
                    // undefined height
                    heightSpec = MeasureSpec.UNSPECIFIED;
                    height = MeasureSpec.UNSPECIFIED;
                }
                else {

                    heightSpec = MeasureSpec.AT_MOST;
                    height = sizeHeight;
                }
            }

            child.measure(MeasureSpec.makeMeasureSpec(width, widthSpec), MeasureSpec.makeMeasureSpec(height, heightSpec));

            final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

            oldCurrentLineWidth += childWidth;

            // This view is too big to fit on this line. Move to the next line
            if(oldCurrentLineWidth > sizeWidth) {

                max_width = Math.max(max_width, currentLineWidth);

                calculatedHeight += currentLineHeight;
                currentLineHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                currentLineWidth = childWidth;
            }
            else {
                currentLineWidth = oldCurrentLineWidth;
                currentLineHeight = Math.max(currentLineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }


            // Closes the final row so that its width and height are counted.
            if(last) {
                max_width = Math.max(max_width, currentLineWidth);
                calculatedHeight += currentLineHeight;
            }
        }

        // add padding
        max_width+= getPaddingLeft() + getPaddingRight();

        // Exact specs are honored as given. Otherwise the width is the widest row plus horizontal
        // padding, and the height is the summed rows plus vertical padding.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : max_width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : calculatedHeight);
    }


    /**
     * Set the gravity that is used to position the lines. A missing horizontal
     * part defaults to start (left before API 14), a missing vertical part to top.
     *
     * @param _gravity the new gravity
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setGravity(final int _gravity) {


        // The comparison uses the raw argument, before defaults are filled in, so a value missing
        // a part still triggers a layout request.
        int gravity = _gravity;

        if(this.gravity != gravity) {
            // The relative mask also covers the START and END bits. Example: BOTTOM alone becomes
            // BOTTOM combined with START.
            if((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                if(isRtlSupported()) {
                    gravity |= Gravity.START;
                }
                else {
                    gravity |= Gravity.LEFT;

                }
            }

            if((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }

            this.gravity = gravity;
            requestLayout();
        }
    }


    public static class FlowLayoutParams extends MarginLayoutParams {

        /**
         * -1 means no gravity of its own; Gravity.isVertical is false for it, so the child sits at
         * the top of its row.
         */
        public int gravity = -1;

        public FlowLayoutParams(final Context c, final AttributeSet attrs) {
            super(c, attrs);

            // load attributes
            final TypedArray a = c.obtainStyledAttributes(attrs, AttrStyleables.FlowLayout_Layout);
            try {
                // Index 0 of the child styleable; the value stays -1 when it is absent.
                gravity = a.getInt(0, -1);
            } finally {
                a.recycle();
            }
        }


        public FlowLayoutParams(final int width, final int height) {
            super(width, height);
        }


        /**
         * Built from plain params, the margins start at zero and gravity stays -1.
         */
        public FlowLayoutParams(final ViewGroup.LayoutParams p) {
            super(p);
        }
    }
}
