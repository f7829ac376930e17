/*
 * Draws a horizontal grid of divider lines with value labels at its left behind a RecyclerView of
 * bars. onMeasure spreads barCount dividers over the height left after padding and reservedHeight.
 * setAdapter requires the inner BarGraphAdapter and uses that adapter's rounded min and max to
 * build the labels and widen the left padding before attaching it. The adapter alternates entry
 * bars with empty gap items. Each bar is a ProgressBar whose range is max minus min scaled by 100,
 * and whose progress animates up to the entry's value.
 */
package com.dornerio.tbapp.customviews;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.dornerio.tbapp.AttrStyleables;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.TBApplication;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;

public class GraphView extends RecyclerView {

    private Paint dividerPaint;

    /**
     * barSpacing is derived in onMeasure; reservedHeight is kept out of the grid at the bottom.
     */
    private int barCount, barThickness, barSpacing, reservedHeight;
    private int labelTextSize;
    private String[] labels;
    private int[] labelOffsets;
    private int labelColor;
    private int labelPadding;
    private int leftPadding = 0, topPadding = 0;
    private Paint labelPaint;
    /**
     * The remainder of the integer spacing division, placed above the first divider.
     */
    private int extraSpace =0;
    private int itemWidth;
    private int emptyItemWidth;
    private int highlightColor;

    public GraphView(Context context, AttributeSet attrs){
        super(context, attrs);
        barCount = 5;
        barThickness = 2;
        barSpacing = 0;
        extraSpace = 0;
        reservedHeight = 0;
        itemWidth = 200;
        emptyItemWidth = 50;
        highlightColor = Color.argb(20,50,50,0);

        // Runs after the defaults are set, so XML attributes override them.
        applyAttributes(attrs);
    }

    /**
     * Labels start at 0 whatever min is, and rise by an integer step. Example: max 100, min 0,
     * barCount 5 gives a step of 25 and labels 0, 25, 50, 75, 100. Max 50 gives a step of 12 and
     * labels 0 to 48. A barCount of 1 makes the integer division throw.
     */
    private void layoutLabels(double min, double max){
        int[] values  = new int[barCount];
        values[0] = 0;
        labels[0] = "0";
        float maxWidth = labelPaint.measureText(labels[0]);
        int step  = (int)(max-min)/(barCount - 1);
        for(int i=1;i<barCount;i++){
            values[i] = values[i-1] + step;
            labels[i] = "" + values[i];
            float w = labelPaint.measureText(labels[i]);
            if(w > maxWidth)
                maxWidth = w;
        }
        // The left padding is only raised to fit the widest label plus labelPadding, never
        // lowered.
        leftPadding = (int)maxWidth+ labelPadding;
        if(getPaddingLeft() < leftPadding){
            setPadding(leftPadding,
                    getPaddingTop(),
                    getPaddingRight(),
                    getPaddingBottom());
        }

        for(int i=0;i<barCount;i++){
            float w = labelPaint.measureText(labels[i]);
            // Right-aligns each label within the widest label's width. Example: widths 12 and 30
            // give offsets 18 and 0.
            labelOffsets[i] = (int)(maxWidth - w);
        }
    }


    public void applyAttributes(AttributeSet attrs){
        setClipToPadding(true);
        // 50 dp and 10 dp converted to pixels with the screen density.
        reservedHeight = (int)(50 * getContext().getResources().getDisplayMetrics().density);
        labelTextSize = (int)(10 * getContext().getResources().getDisplayMetrics().density);
        labelPadding = 20;
        labelColor = Color.rgb(55, 55, 55);

        if(attrs != null){
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, AttrStyleables.BarGraphView, 0, 0);
            try{
                barCount = ta.getInt(3, barCount);
                labelColor = ta.getColor(4, labelColor);
                labelTextSize = ta.getDimensionPixelSize(5, labelTextSize);
                itemWidth = ta.getDimensionPixelSize(2, itemWidth);
                emptyItemWidth = ta.getDimensionPixelSize(1, emptyItemWidth);
                highlightColor = ta.getColor(0, highlightColor);

            }finally {
                ta.recycle();
            }
        }

        topPadding = labelTextSize / 2;
        if(getPaddingTop() < topPadding){
            setPadding(getPaddingLeft(), topPadding, getPaddingRight(), getPaddingBottom());
        }


        // The label arrays are sized here, after barCount may have been replaced by the attribute.
        labels = new String[barCount];
        labelOffsets = new int[barCount];

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ThemeAttributeUtils.getColorFromAttr(getContext(), R.attr.color_divider));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTextAlign(Paint.Align.LEFT);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int l = getPaddingLeft();
        int r = getWidth() - getPaddingRight();

        // The first divider sits below the top padding plus the leftover extraSpace.
        int top = getPaddingTop() + extraSpace;
        int bottom = top + barThickness;


        for(int i=0;i<barCount;i++){
            canvas.drawRect(l, top, r, bottom, dividerPaint);
            // the next bar starts after the spacing
            top = bottom + barSpacing;
            bottom = top + barThickness;
        }

        /** draw the labels **/
        int textY =  labelTextSize + extraSpace - 2;
        for(int i=labels.length -1 ;i>=0 ;i-- ){

            // Entries stay null until setAdapter has run layoutLabels.
            if(labels[i] != null)
                canvas.drawText(labels[i], labelOffsets[i], textY, labelPaint);
            textY += barThickness + barSpacing;

        }
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: height 400, 5 bars of 2 px, 5 px top padding and 100 px reserved give h = 285.
        // That yields a spacing of 285 / 4 = 71 and 1 px of extraSpace.
        int h = getMeasuredHeight() - barCount * barThickness - getPaddingTop() - getPaddingBottom() - reservedHeight;
        barSpacing = h / (barCount - 1);
        h = h - (barSpacing * (barCount - 1));
        extraSpace = h;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter also fails this check and throws.
        if(!(adapter instanceof  BarGraphAdapter)){
            throw  new RuntimeException("Not a valid type. Expected BarGraphAdapter");
        }

        BarGraphAdapter graphAdapter = (BarGraphAdapter)adapter;
        // The labels and left padding are set up before the adapter is attached.
        layoutLabels(graphAdapter.min, graphAdapter.max);
        super.setAdapter(adapter);
    }


    /**
     * Holds either an image URL or a resource id; imageResId 0 marks the URL form. Both public
     * constructors set useCustomColor to true.
     */
    public static class BarEntry {

        public final String imageUrl;
        public final String label;
        public final int color;
        public final double value;
        public final boolean useCustomColor ;
        public final int imageResId;

        public BarEntry(String label, String url, double value, int color){
            this(label, url, 0, value, color , true);
        }

        public BarEntry(String label, int imageResId, double value, int color){
            this(label, "", imageResId, value, color, true);
        }

        private BarEntry(String label, String imageUrl, int imageResId, double value, int color, boolean customColor){
            this.label = label;
            this.imageUrl = imageUrl;
            this.imageResId = imageResId;
            this.value = value;
            this.color = color;
            this.useCustomColor = customColor;
        }


    }




    /**
     * A non-static inner class, so it needs a GraphView instance; it reads that view's highlight
     * color and item widths.
     */
    public class BarGraphAdapter extends RecyclerView.Adapter<BarGraphAdapter.BarViewHolder>{


        private BarEntry[] entries;
        private double min;
        private double max;

        public BarGraphAdapter(BarEntry[] entries){
            this.entries = entries;

            computeRange(entries);
        }


        /**
         * Both bounds start at 0, so the range always includes zero. min is rounded only when some
         * value is negative. Example: values 3 and 47 give min 0 and max 50.
         */
        private void computeRange(BarEntry[] entries){
            double min = 0;
            double max = 0;

            for(BarEntry e : entries){
                if(e.value < min)
                    min = e.value;
                if(e.value > max)
                    max = e.value;
            }

            if(min != 0)
                this.min = floorToTen(min);
            this.max = ceilToTen(max);
        }

        /**
         * Example: 47.2 becomes 48, then 57, which truncates to 50. Exactly 50 gives 59, which
         * also truncates to 50.
         */
        private int ceilToTen(double value){
            int ret = (int)value;
            if(ret < value){
                ret++;
            }
            ret += 9;
            int tens  = ret / 10;
            return tens * 10;
        }


        /**
         * Example: -13.5 truncates to -13, which is above the value, so it becomes -14;
         * floor(-1.4) gives -2, so the result is -20.
         */
        private int floorToTen(double value){
            int ret = (int )value;
            if(ret > value){
                ret--;
            }

            int tens = (int)Math.floor(ret / 10.0);
            return tens * 10;
        }

        /**
         * Position 0 maps to entry 0, position 1 is a gap, position 2 maps to entry 1, and so on.
         */
        @Override
        public void onBindViewHolder(BarViewHolder holder, int position) {
            // even positions hold entries, odd positions are gaps
            if(position % 2 == 0){
                position = position / 2;
                holder.bind(entries[position],  max, min);
            }else{
                holder.clear();
            }
        }

        @Override
        public BarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with no root leaves the item without layout params, which is why bind and
            // clear create them.
            return new BarViewHolder(inflate(parent.getContext(), R.layout.graph_item_analysis_compare, null));
        }

        @Override
        public int getItemCount() {
            // n entries have n - 1 gaps between them; 3 entries give 5 items.
            return (entries.length * 2) - 1;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public class BarViewHolder extends RecyclerView.ViewHolder {

            NetworkImageView image;
            TextView label;
            ProgressBar progressBar;

            public BarViewHolder(View itemView) {
                super(itemView);
                progressBar = (ProgressBar) itemView.findViewById(R.id.graph_bar_progress);
                image = (NetworkImageView) itemView.findViewById(R.id.graph_item_image);
                label = (TextView)itemView.findViewById(R.id.graph_item_name);
            }


            /**
             * The clip layer has bottom gravity and vertical clipping, so the progress level fills
             * the bar from the bottom up. The ids let ProgressBar find its background and progress
             * layers.
             */
            private Drawable createBarDrawable(int color){
                ClipDrawable draw = new ClipDrawable(
                        new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color, color}),
                        Gravity.BOTTOM,
                        ClipDrawable.VERTICAL);

                GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.TRANSPARENT, Color.TRANSPARENT});

                LayerDrawable gradientDrawable = new LayerDrawable(
                        new Drawable[]{
                                background,
                                draw
                        });
                gradientDrawable.setId(0, android.R.id.background);
                gradientDrawable.setId(1, android.R.id.progress);

                return gradientDrawable;
            }

            public void bind(final BarEntry entry, double max, double min){

                // Don't rebind
                if(itemView.getTag() == entry) {
                    return;
                }
                itemView.setTag(entry);

                int color = entry.useCustomColor ? entry.color : highlightColor;

                progressBar.setProgressDrawable(createBarDrawable(color));
                // Scaling by 100 keeps two decimal places in int progress. Example: min 0, max 50
                // and a value of 12.34 give a max of 5000 and progress 1234.
                progressBar.setMax((int) ((max - min) * 100));
                int progress = (int)((entry.value - min) * 100);
                progressBar.setProgress(progress);

                // Animates the bar from empty up to its value over one second.
                ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", 0, progress);
                animator.setDuration(1000);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.start();

                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                // Layout params are created when the view has none; the bar width is always applied.
                if(params == null){
                    params = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                params.width = itemWidth;

                itemView.setLayoutParams(params);

                if(entry.imageResId == 0) {
                    image.setImageUrl(entry.imageUrl, TBApplication.getInstance().getImageLoader());
                }else{
                    image.setImageResource(entry.imageResId);
                }
                label.setText(entry.label);
            }

            public void clear(){
                itemView.setTag(null);
                // Gaps get a transparent, empty bar and the narrower emptyItemWidth.
                progressBar.setProgressDrawable(createBarDrawable(Color.TRANSPARENT));
                progressBar.setMax(100);
                progressBar.setProgress(0);

                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                if(params == null){
                    params = new ViewGroup.LayoutParams(emptyItemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                params.width = emptyItemWidth;

                itemView.setLayoutParams(params);

                image.setImageUrl("", TBApplication.getInstance().getImageLoader());
                image.setImageDrawable(null);
                label.setText("");
            }
        }
    }

}
