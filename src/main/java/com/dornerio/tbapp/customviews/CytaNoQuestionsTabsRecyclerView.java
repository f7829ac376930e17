/*
 * A horizontal strip of tabs that mirrors a CustomDurationViewPager, with one item per pager page,
 * titled from the pager adapter's getPageTitle unless a CustomLayout binds the tab itself.
 * setViewPager registers a PageChangeListener on the pager, and its callbacks scroll the strip so
 * the selected tab's left edge moves toward centerOffset. They also store scrollOffset, which
 * draw() uses to slide a small triangle indicator under the selected tab. Binding records the item
 * view of the pager's current page in selectedView, and both centring and drawing do nothing while
 * it is null. A tab click sets the pager's current item and raises userScrolling so the following
 * settle frames do not drive the strip.
 */
package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.resource_module.R;

public class CytaNoQuestionsTabsRecyclerView extends RecyclerView {
    public TabAdapter adapter;
    public CustomDurationViewPager viewPager;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public CustomLayout customLayout;
    /**
     * Last page reported by onPageSelected; -1 until the pager reports a selection.
     */
    public int selectedPosition = -1;
    /**
     * Item view currently bound to the pager's current page, or null when that page has no bound
     * view or its view was rebound to another page.
     */
    public View selectedView;
    public int indicatorColor;
    /**
     * Half the triangle's width and its height above the bottom edge.
     */
    public int indicatorPadding;
    public Paint indicatorPaint;
    /**
     * Pixel shift of the indicator during a swipe, the selected tab's width times the relative
     * page offset; reset to 0 when a page is selected.
     */
    public int scrollOffset;
    /**
     * Set by a tab click; while true and the pager is settling, onPageScrolled leaves the strip
     * alone.
     */
    public boolean userScrolling;
    /**
     * Pixel x that the selected tab's left edge, plus any swipe offset, is scrolled toward.
     */
    public int centerOffset;

    public CytaNoQuestionsTabsRecyclerView(Context context) {
        super(context);
        // 5dp converted to pixels, e.g. 10 at density 2.
        this.indicatorPadding = (int)(5.0F * this.getResources().getDisplayMetrics().density);
        this.init();
    }

    public CytaNoQuestionsTabsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.indicatorPadding = (int)(5.0F * this.getResources().getDisplayMetrics().density);
        this.init();
    }

    public CytaNoQuestionsTabsRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.indicatorPadding = (int)(5.0F * this.getResources().getDisplayMetrics().density);
        this.init();
    }

    public final void init() {
        this.pageChangeListener = new CytaNoQuestionsTabsRecyclerView.PageChangeListener();
        this.indicatorColor = ThemeAttributeUtils.resolveThemeData(getContext(), R.attr.color_tabsBackground);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.indicatorPaint = new Paint(1);
        this.indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.indicatorPaint.setColor(this.indicatorColor);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        layoutManager.setOrientation(0);
        this.setLayoutManager(layoutManager);
        this.adapter = new CytaNoQuestionsTabsRecyclerView.TabAdapter();
        this.setAdapter(this.adapter);
        this.computeCenterOffset();
    }

    /**
     * Scrolls by the gap between the selected tab's left edge plus offset and centerOffset, less
     * getScrollX; e.g. left 500, offset 40, centerOffset 300 and scrollX 0 scroll by 240. Nothing
     * happens while selectedView is null.
     */
    public void scrollToSelected(int position, int offset) {
        if(this.selectedView != null) {
            int selectedCenter = this.selectedView.getLeft() + offset;
            this.scrollBy(selectedCenter - this.centerOffset - this.getScrollX(), 0);
        }

    }

    public void computeCenterOffset() {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        // The 24dp constant is added to the scaled screen width below rather than used as a
        // height.
        int widthConstantDP = 300;
        int heightConstantDP = 24;
        // Offset in dp, scaled from a 384dp reference screen width
        int offsetDp = (int)((float)metrics.widthPixels / metrics.density * widthConstantDP / 384.0F + heightConstantDP);
        // Converted back to pixels: a 1080px screen at density 2.625 is about 411dp, which scales
        // to 321dp, plus 24 gives 345dp and 905px.
        int height = (int)((float)offsetDp * this.getResources().getDisplayMetrics().density);
        this.centerOffset = height;
    }

    @Override
    public void draw(Canvas canvas) {
        // Children are drawn first so the indicator lands on top of the tabs.
        super.draw(canvas);
        if(this.selectedView != null) {
            int left = this.selectedView.getLeft() + this.scrollOffset;
            int right = this.selectedView.getRight() + this.scrollOffset;
            int width = 2 * this.indicatorPadding;
            int height = canvas.getHeight();
            int bottom = height - this.indicatorPadding;
            Path indicator = new Path();
            // The triangle's base sits indicatorPadding above the bottom edge and its tip touches
            // the bottom edge, centred on the tab shifted by scrollOffset; left 100, right 300,
            // padding 10 and height 50 give (190,40), (200,50), (210,40). Each sum is halved with
            // integer division before the float cast.
            float x1 = (float)((right + left - width) / 2);
            float y1 = (float)bottom;
            indicator.moveTo(x1, y1);
            float x2 = (float)((right + left) / 2);
            float y2 = (float)height;
            indicator.lineTo(x2, y2);
            float x3 = (float)((right + left + width) / 2);
            float y3 = (float)bottom;
            indicator.lineTo(x3, y3);
            float x4 = (float)((right + left - width) / 2);
            float y4 = (float)bottom;
            indicator.lineTo(x4, y4);
            indicator.close();
            canvas.drawPath(indicator, this.indicatorPaint);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-centres on the pager's current page when the view is attached again, provided a pager
        // is set.
        if(this.viewPager != null) {
            this.scrollToSelected(this.viewPager.getCurrentItem(), 0);
        }

    }

    public void setOnPageChangeListener(CytaNoQuestionsTabsRecyclerView.PageChangeListener listener) {
        // A null argument is replaced by a fresh default listener, so the field never holds null.
        if(listener == null) {
            listener = new CytaNoQuestionsTabsRecyclerView.PageChangeListener();
        }

        if(this.viewPager != null) {
            // The old listener is removed first so the pager does not report to both; without a
            // pager the new one is only stored, and setViewPager registers it later.
            this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
            this.viewPager.addOnPageChangeListener(listener);
        }

        this.pageChangeListener = listener;
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return this.pageChangeListener;
    }

    public void setCustomLayout(CustomLayout customLayout) {
        this.customLayout = customLayout;
    }

    public void setViewPager(CustomDurationViewPager viewPager) {
        // Detaches the listener from any previous pager so it stops driving this strip.
        if(this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
        }

        this.viewPager = viewPager;
        // The argument must not be null. Removing before adding keeps a repeat call with the same
        // pager from registering the listener twice.
        this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        // Rebuilds the tabs, since getItemCount now reads the new pager's page count.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Moves the strip in step with the pager; onScrollStateChanged, onScrolled and onSelected are
     * empty hooks called from the matching callbacks once the strip's state is updated.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Latest pager scroll state; 2 is ViewPager.SCROLL_STATE_SETTLING.
         */
        public int scrollState = 0;

        public PageChangeListener() {
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            this.scrollState = state;
            this.onScrollStateChanged(state);
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // After a tab click, settle frames are skipped, and userScrolling clears once a
            // reported position equals the current item.
            if(CytaNoQuestionsTabsRecyclerView.this.userScrolling && this.scrollState == 2) {
                CytaNoQuestionsTabsRecyclerView.this.userScrolling = position != CytaNoQuestionsTabsRecyclerView.this.viewPager.getCurrentItem();
            } else {
                // Fraction of a page between the visible position and the current item; current 2,
                // position 1 and offset 0.25 give -0.75.
                float relativeOffset = position - CytaNoQuestionsTabsRecyclerView.this.viewPager.getCurrentItem() + positionOffset;
                int totalPages = CytaNoQuestionsTabsRecyclerView.this.viewPager.getAdapter().getCount();
                // Skips when the pager has no pages or the position lies outside them.
                if(totalPages != 0 && position >= 0 && position < totalPages) {
                    int scroll = 0;
                    if(CytaNoQuestionsTabsRecyclerView.this.selectedView != null) {
                        // E.g. a 200px tab at -0.75 gives -150px.
                        scroll = (int)(CytaNoQuestionsTabsRecyclerView.this.selectedView.getWidth() * relativeOffset);
                    }

                    CytaNoQuestionsTabsRecyclerView.this.scrollToSelected(position, scroll);
                    // Stored for draw(), which shifts the indicator by the same amount the strip
                    // was scrolled.
                    CytaNoQuestionsTabsRecyclerView.this.scrollOffset = scroll;
                    this.onScrolled(position, relativeOffset, positionOffsetPixels);
                }
            }
        }

        @Override
        public final void onPageSelected(int position) {
            // Clears the swipe shift, jumps to the page and rebinds every tab so the selected
            // state and selectedView follow the new current item.
            CytaNoQuestionsTabsRecyclerView.this.selectedPosition = position;
            CytaNoQuestionsTabsRecyclerView.this.scrollOffset = 0;
            this.onSelected(position);
            CytaNoQuestionsTabsRecyclerView.this.scrollToPosition(position);
            CytaNoQuestionsTabsRecyclerView.this.adapter.notifyDataSetChanged();
        }

        public void onScrollStateChanged(int scrollState) {
        }

        public void onScrolled(int position, float positionOffSet, int positionOffsetPixels) {
        }

        public void onSelected(int position) {
        }
    }

    /**
     * Creates one tab per pager page, inflating the CustomLayout's layout when one is set and
     * default_tab otherwise.
     */
    public class TabAdapter extends RecyclerView.Adapter<CytaNoQuestionsTabsRecyclerView.TabAdapter.TabViewHolder> {
        public final int layoutResId;

        public TabAdapter() {
            this.layoutResId = com.dornerio.tbapp.R.layout.default_tab;
        }

        public int resolveLayoutId() {
            return CytaNoQuestionsTabsRecyclerView.this.customLayout == null?this.layoutResId:CytaNoQuestionsTabsRecyclerView.this.customLayout.getTabLayoutId();
        }

        @Override
        public final CytaNoQuestionsTabsRecyclerView.TabAdapter.TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutId = this.resolveLayoutId();
            return new CytaNoQuestionsTabsRecyclerView.TabAdapter.TabViewHolder(inflater.inflate(layoutId, parent, false));
        }

        @Override
        public final int getItemCount() {
            // Stays 0 until a pager with an adapter is set, so no tab is bound before that.
            return CytaNoQuestionsTabsRecyclerView.this.viewPager == null?0:(CytaNoQuestionsTabsRecyclerView.this.viewPager.getAdapter() == null?0:CytaNoQuestionsTabsRecyclerView.this.viewPager.getAdapter().getCount());
        }

        @Override
        public final void onBindViewHolder(CytaNoQuestionsTabsRecyclerView.TabAdapter.TabViewHolder holder, int position) {
            holder.bind(position);
        }

        public class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView titleView;
            public int position;

            public TabViewHolder(View parent) {
                super(parent);
                // When bindCustomTab returns false, the layout must contain tab_title, because the
                // title is set on this view.
                this.titleView = (TextView)parent.findViewById(com.dornerio.tbapp.R.id.tab_title);
            }

            public void bind(int position) {
                CharSequence title = CytaNoQuestionsTabsRecyclerView.this.viewPager.getAdapter().getPageTitle(position);
                this.position = position;
                // A CustomLayout returning true has filled the tab itself, and the default title
                // is not set.
                boolean handled = CytaNoQuestionsTabsRecyclerView.this.customLayout != null && CytaNoQuestionsTabsRecyclerView.this.customLayout.bindCustomTab(this.itemView, position);
                this.itemView.setOnClickListener(this);
                if(!handled) {
                    this.titleView.setText(title);
                }

                // Selection follows the pager's current item, not selectedPosition.
                this.itemView.setSelected(this.position == CytaNoQuestionsTabsRecyclerView.this.viewPager.getCurrentItem());
                if(this.itemView.isSelected()) {
                    CytaNoQuestionsTabsRecyclerView.this.selectedView = this.itemView;
                } else if(CytaNoQuestionsTabsRecyclerView.this.selectedView != null && this.itemView.equals(CytaNoQuestionsTabsRecyclerView.this.selectedView)) {
                    CytaNoQuestionsTabsRecyclerView.this.selectedView = null;
                }

            }

            @Override
            public void onClick(View v) {
                CytaNoQuestionsTabsRecyclerView.this.viewPager.setCurrentItem(this.position);
                // Marks the move as user-driven so onPageScrolled ignores the settle frames until
                // the pager reaches the page.
                CytaNoQuestionsTabsRecyclerView.this.userScrolling = true;
            }
        }
    }

    /**
     * Lets a caller supply the tab layout and fill tabs itself; bindCustomTab returns true when it
     * has done so.
     */
    public interface CustomLayout {
        int getTabLayoutId();

        boolean bindCustomTab(View view, int position);
    }
}
