/*
 * Horizontal strip of tabs, one per page of a TestCustomDurationViewPager, with a small downward
 * triangle drawn under the selected tab. setViewPager registers a PageListener on the pager. Its
 * callbacks update selectedIndex and scrollOffset, scroll the strip so the selected tab sits
 * edgePadding from the start, and refresh the adapter. TabAdapter mirrors the pager adapter's page
 * count and titles. Each bound holder records itself in selectedView when its position is the
 * pager's current item, and both scrolling and indicator drawing read that view. A CustomLayout
 * may supply the tab layout and take over content for chosen tabs.
 */
package com.dornerio.tbapp.test.solutions.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.resource_module.R;

public class TestQuestionsTabsRecyclerView extends RecyclerView  {
    public int tabsBackgroundColor;
    public Paint indicatorPaint;
    /**
     * Half the triangle's base and also its height: 5dp in pixels, e.g. 10 px at density 2.0.
     */
    public int indicatorHalfSize;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public TestCustomDurationViewPager viewPager;
    /**
     * Tab view bound to the pager's current item; null until such a tab has been bound.
     */
    public View selectedView;
    /**
     * Set by a tab click; while it is true and the pager is settling, onPageScrolled leaves the
     * strip alone.
     */
    public boolean isUserScrolling;
    public int selectedIndex = -1;
    public int edgePadding;
    public TabAdapter tabAdapter;
    /**
     * Pixel shift added to the selected tab's edges when drawing, so the triangle follows a drag;
     * reset to 0 on page selection.
     */
    public int scrollOffset;
    public TestQuestionsTabsRecyclerView.CustomLayout customLayout;


    public TestQuestionsTabsRecyclerView(Context context) {

        super(context);
        indicatorHalfSize = (int) (5 * getResources().getDisplayMetrics().density);
        init();
    }

    public TestQuestionsTabsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorHalfSize = (int) (5 * getResources().getDisplayMetrics().density);
        init();
    }

    public TestQuestionsTabsRecyclerView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        indicatorHalfSize = (int) (5 * getResources().getDisplayMetrics().density);
        init();
    }

    /**
     * Called by every constructor after indicatorHalfSize is set; the triangle is painted in the
     * theme's tabs-background colour.
     */
    public final void init() {

        pageChangeListener = new PageListener();
        tabsBackgroundColor = ThemeAttributeUtils.getColorFromAttr(getContext(), R.attr.color_tabsBackground);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        indicatorPaint.setColor(tabsBackgroundColor);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        setLayoutManager(linearLayoutManager);

        tabAdapter = new TabAdapter();
        setAdapter(tabAdapter);
        computeEdgePadding();
    }

    /**
     * Derives the selected tab's offset from the strip's start using the screen width in dp:
     * (widthDp*300/384 + 24 - 80), truncated and converted back to pixels. For a 384dp-wide screen
     * at density 2 this is 300 + 24 - 80 = 244 dp, or 488 px.
     */
    public void computeEdgePadding() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int screenWidth = (int) (float) getResources().getDisplayMetrics().widthPixels;
        float val1 = (float) screenWidth / getResources().getDisplayMetrics().density;
        float val2 = (val1 * 300) / 384;
        val2 = 24 + val2;
        float val3 = val2 - 80;
        edgePadding = (int) ((int) val3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Scrolls by the gap between the target and getScrollX, so the selected tab's left edge plus
     * positionHelperx lands edgePadding from the start. Nothing happens while no tab is selected.
     */
    public void scrollToTab(int tabPosition, int positionHelperx) {
        if (selectedView != null) {
            int newScrollX = selectedView.getLeft() + positionHelperx;
            scrollBy(newScrollX - edgePadding - getScrollX(), 0);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The indicator is drawn after super.draw so it lies on top of the tabs.
        super.draw(canvas);
        if (selectedView == null) return;

        int vLeft = scrollOffset + selectedView.getLeft();
        int vRight = scrollOffset + selectedView.getRight();

        // Small triangle pointing down under the selected tab
        int lineMiddle = (vRight + vLeft) / 2;
        // E.g. a tab spanning 100 to 200 with half size 10 gives a base from 140 to 160 at
        // height-10 and an apex at 150 on the bottom edge.
        int lineLeft = (vRight + vLeft - indicatorHalfSize * 2) / 2;
        int lineRight = (vRight + vLeft + indicatorHalfSize * 2) / 2;
        int height = canvas.getHeight();
        int lineTop = height - indicatorHalfSize;

        Path path = new Path();
        path.moveTo(lineLeft,lineTop);
        path.lineTo(lineMiddle, height);
        path.lineTo(lineRight, lineTop);
        path.lineTo(lineLeft, lineTop);
        path.close();
        canvas.drawPath(path,indicatorPaint);


    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-aligns the strip to the pager's current page whenever the view is reattached.
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {

        return pageChangeListener;
    }

    /**
     * A null listener is replaced by a new PageListener. With a pager attached, the old listener
     * is swapped out on it; otherwise the new one is only stored until setViewPager registers it.
     */
    public void setOnPageChangeListener(PageListener listener) {

        if (listener == null) {
            listener = new PageListener();
        }

        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(listener);
        }

        this.pageChangeListener = listener;
    }


    public void setViewPager(TestCustomDurationViewPager viewPager) {
        this.viewPager = viewPager;
        // Removing before adding keeps the listener from being registered twice when the same
        // pager is set again.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Rebuilds the tabs so their count matches the new pager's page count.
        tabAdapter.notifyDataSetChanged(); }

    public void setCustomLayout(CustomLayout customLayout) {
        this.customLayout = customLayout;
    }

    /**
     * Default pager listener; subclasses can override the three empty hooks at the end to react to
     * selection, drag offset and scroll state.
     */
    public class PageListener implements ViewPager.OnPageChangeListener {

        public int scrollState = 0;

        @Override
        public final void onPageScrollStateChanged(int state) {
            scrollState = state;
            onScrollStateChanged(state);
        }

        @Override
        public final void onPageScrolled(int selected, float positionOffset, int positionOffsetPixels) {

            // After a tab click, scroll updates are ignored while the pager settles; the flag
            // clears once the reported position equals the pager's current item.
            if (isUserScrolling && scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                isUserScrolling = (selected != viewPager.getCurrentItem());
                return;
            }

            // Signed distance of the drag from the current page, e.g. current page 3 and scrolled
            // position 2 with offset 0.25 gives -0.75.
            float currentScrollOffset = selected - viewPager.getCurrentItem() + positionOffset;
            int tabCount = viewPager.getAdapter().getCount();

            if (tabCount == 0 || selected < 0 || selected >= tabCount)
                return;

            // Converted to pixels using the selected tab's width, so a 200 px tab at -0.75 gives
            // -150.
            int helperX = selectedView != null ? (int) (selectedView.getWidth() * currentScrollOffset) : 0;

            scrollToTab(selected, helperX);
            scrollOffset = helperX;
            onScrollOffsetChanged(selected, currentScrollOffset, positionOffsetPixels);
        }

        @Override
        public final void onPageSelected(int position) {

            // Records the index and clears the drag shift, then rebinds all tabs so selectedView
            // moves to the new current item.
            selectedIndex = position;
            scrollOffset = 0;
            onTabSelected(position);
            smoothScrollToPosition(position);
            tabAdapter.notifyDataSetChanged();

        }

        public void onTabSelected(int position) {
        }

        public void onScrollOffsetChanged(int position, float currentScrollOffset, int positionOffsetPixels) {
        }

        public void onScrollStateChanged(int state) {
        }

    }

    public class TabAdapter extends Adapter<TabAdapter.TabViewHolder> {
        public final int defaultLayoutRes = com.dornerio.tbapp.ui.R.layout.default_tab;

        /**
         * Uses the custom layout when one is set, else the default tab layout. Any layout used
         * needs the tab_title view, since bind writes the title into it for tabs that are not
         * custom.
         */
        public int getTabLayoutId() {
            return customLayout == null ? defaultLayoutRes : customLayout.getTabLayoutRes();
        }

        @Override
        public final TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new TabViewHolder(inflater.inflate(getTabLayoutId(), parent, false));
        }

        @Override
        public final int getItemCount() {

            // Without a pager or a pager adapter there are no tabs.
            if (viewPager == null)
                return 0;

            else if (viewPager.getAdapter() == null)
                return 0;

            else
                return viewPager.getAdapter().getCount();
        }

        @Override
        public final void onBindViewHolder(TabViewHolder holder, int position) {
            holder.bind(position);
        }

        public class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView titleView;
            public int position;

            public TabViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(com.dornerio.tbapp.ui.R.id.tab_title);
            }

            /**
             * Moves the pager to this tab and marks the move as user-driven, so onPageScrolled
             * stops moving the strip while the pager settles.
             */
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
                isUserScrolling = true;
            }

            /**
             * A tab that CustomLayout claims through isCustomTab keeps its own content and gets no
             * page title. Every tab still gets the click handler and its selection state.
             */
            public void bind(int position) {

                CharSequence pageTitle = viewPager.getAdapter().getPageTitle(position);
                this.position = position;

                boolean isCustomtab = customLayout != null && customLayout.isCustomTab(itemView, position);

                itemView.setOnClickListener(this);

                if (!isCustomtab) {
                    titleView.setText(pageTitle);
                }

                boolean isSelected = (position == viewPager.getCurrentItem());
                itemView.setSelected(isSelected);
                // selectedView tracks the view bound to the current item. A recycled view that was
                // selected and is now bound to another position clears it, so the indicator is not
                // drawn under the wrong tab.
                if (itemView.isSelected()) {
                    selectedView = itemView;
                } else {
                    if (selectedView != null && itemView.equals(selectedView)) {
                        selectedView = null;
                    }
                }

            }

        }
    }

    /**
     * Lets callers supply the tab layout and decide, position by position, whether bind leaves a
     * tab's content to them.
     */
    public interface CustomLayout {
        int getTabLayoutRes();

        boolean isCustomTab(View v, int position);
    }

}
