/*
 * Shows a horizontal strip of tab views bound to the pages of a CustomDurationViewPager, with a
 * small downward-pointing triangle drawn under the selected tab. The pager drives everything:
 * setViewPager registers the inner page-change listener, the adapter takes its tab count and
 * titles from the pager's adapter, and each bind records which tab view is selected. As the user
 * swipes, the listener turns the page offset into a pixel shift that scrolls the strip and slides
 * the indicator; on selection the shift resets and all tabs are rebound. A CustomTabLayout can
 * supply its own tab layout and binding.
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

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.resource_module.R;

public class RecyclableTabs extends RecyclerView {
    private TabAdapter adapter;
    private int tabPadding;
    private int indicatorSize;
    private CustomDurationViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private Paint indicatorPaint;
    private int tabsBackgroundColor;

    /**
     * Stays -1 until the pager reports a selected page through onPageSelected.
     */
    private int selectedPosition = -1;
    /**
     * Horizontal pixel shift added to the selected tab's edges when drawing the indicator; it
     * follows a swipe and goes back to 0 once a page is selected.
     */
    private int scrollOffset;

    /**
     * The view holding the currently selected tab, tracked in bind so that recycled views don't
     * keep a stale reference; null when that tab is off screen.
     */
    private View selectedView;
    /**
     * Set when a tab is tapped so the listener ignores the pager's settling scroll callbacks until
     * the target page becomes current.
     */
    private boolean pendingSelection;
    private CustomTabLayout customLayout;

    public void setCustomLayout(CustomTabLayout customLayout) {
        this.customLayout = customLayout;
    }

    public RecyclableTabs(Context context) {
        super(context);
        // Height of the indicator triangle: 5 dp in pixels, for example 10 px at density 2.
        indicatorSize = (int) (5 * getResources().getDisplayMetrics().density);
        initTabs();
    }

    public RecyclableTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorSize = (int) (5 * getResources().getDisplayMetrics().density);
        initTabs();
    }

    public RecyclableTabs(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        indicatorSize = (int) (5 * getResources().getDisplayMetrics().density);
        initTabs();
    }

    private void initTabs() {
        pageChangeListener = new TabPageChangeListener();
        tabsBackgroundColor = ThemeAttributeUtils.resolveThemeData(getContext(), R.attr.color_tabsBackground);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The indicator is filled with the theme's tabs background colour.
        indicatorPaint.setColor(tabsBackgroundColor);

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getContext());
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(horizontalLayoutManagaer);
        adapter = new TabAdapter();
        setAdapter(adapter);
        computeTabPadding();
    }

    /**
     * Scrolls the strip so the selected tab's left edge plus the given offset ends up tabPadding
     * pixels in from the left; the position argument is not used, and nothing happens while no
     * selected view is bound.
     */
    public void scrollToSelected(int position, int offset) {
        if (selectedView != null) {
            int scrollAmount = selectedView.getLeft() + offset - tabPadding - getScrollX();
            scrollBy(scrollAmount, 0);
        }
    }

    /**
     * Converts the screen width to dp, scales it by 300/384, adds 24 dp and converts back to
     * pixels; for example 1080 px at density 3 gives 360 dp, then 281.25 + 24 = 305 dp, which is
     * 915 px.
     */
    public void computeTabPadding() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        float density = dm.density;

        float sw = dm.widthPixels / density;
        float TABLET_SW_MIN = 300;
        float TABLET_SW_MAX = 384;
        float TABLET_LEFT_PAD_MIN = 24; // dp

        float screenWidth = sw * TABLET_SW_MIN / TABLET_SW_MAX;
        int computedPadding = (int) (TABLET_LEFT_PAD_MIN + screenWidth);

        tabPadding = (int) (computedPadding * getResources().getDisplayMetrics().density);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (selectedView == null) return;
        // Uses the selected tab's bounds shifted by the current swipe offset, so the indicator
        // slides between tabs during a swipe.
        int left = scrollOffset + selectedView.getLeft();
        int right = scrollOffset + selectedView.getRight();
        int extend = indicatorSize * 2;
        int height = canvas.getHeight();

        Path path = new Path();
        // Builds a triangle whose base is 2 × indicatorSize wide, sitting indicatorSize above the
        // bottom, with its tip touching the bottom at the tab's centre; for a tab from 100 to 300
        // with a 10 px size the points are 190, 200 and 210.
        path.moveTo((left + right - extend) / 2, height - indicatorSize);
        path.lineTo((left + right) / 2, height);
        path.lineTo((left + right + extend) / 2, height - indicatorSize);
        path.lineTo((left + right - extend) / 2, height - indicatorSize);
        path.close();

        canvas.drawPath(path, indicatorPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Brings the current page's tab back into place when the view is reattached, with no swipe
        // offset.
        if (viewPager != null) {
            scrollToSelected(viewPager.getCurrentItem(), 0);
        }
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return pageChangeListener;
    }

    /* for viewPager scroll changes */
    public void setOnPageChangeListener(TabPageChangeListener pageChangeListener) {
        // A null argument is replaced with a listener whose hooks do nothing, so the pager always
        // has a working listener.
        if (pageChangeListener == null)
            pageChangeListener = new TabPageChangeListener(); /* empty listener */

        if (viewPager != null) {
            // The old listener is detached first so the pager doesn't report to both.
            viewPager.removeOnPageChangeListener(this.pageChangeListener); /* old listener */
            viewPager.addOnPageChangeListener(pageChangeListener);
        }

        this.pageChangeListener = pageChangeListener;
    }

    public void setViewPager(CustomDurationViewPager viewPager) {
        this.viewPager = viewPager;
        // Removing before adding keeps the same listener from being registered twice when this is
        // called again.
        viewPager.removeOnPageChangeListener(this.pageChangeListener);
        viewPager.addOnPageChangeListener(this.pageChangeListener);
        // Rebuilds the tabs so their count and titles match the new pager's adapter.
        adapter.notifyDataSetChanged();
    }

    private class TabAdapter extends Adapter<TabAdapter.TabViewHolder> {

        private final int defaultLayoutRes;

        TabAdapter() {
            defaultLayoutRes = com.dornerio.tbapp.R.layout.default_tab;
        }

        @Override
        public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new TabViewHolder(inflater.inflate(getTabLayoutRes(), parent, false));
        }

        @LayoutRes
        private int getTabLayoutRes() {
            if (customLayout == null) return defaultLayoutRes;
            return customLayout.getCustomLayoutRes();
        }

        @Override
        public int getItemCount() {
            // Zero tabs until a pager with an adapter is set; after that the count mirrors the
            // pager's page count.
            if (viewPager == null) return 0;
            else if (viewPager.getAdapter() == null) return 0;
            else return viewPager.getAdapter().getCount();
        }

        @Override
        public void onBindViewHolder(TabViewHolder tabViewHolder, int position) {
            tabViewHolder.bind(position);
        }

        private class TabViewHolder extends RecyclerView.ViewHolder implements OnClickListener {
            TextView titleView;
            int position;

            public TabViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(com.dornerio.tbapp.R.id.tab_title);
            }

            private void bind(int position) {
                CharSequence title = viewPager.getAdapter().getPageTitle(position);
                this.position = position;

                // The custom layout gets the first chance to bind; the default title is set only
                // if there is none or it returns false.
                boolean customBindSuccess = customLayout != null && customLayout.bindCustomView(itemView, position);
                itemView.setOnClickListener(this);
                if (!customBindSuccess) titleView.setText(title);

                itemView.setSelected(position == viewPager.getCurrentItem());

                // A recycled view that held the selected tab but now shows another one must drop
                // the reference, or the indicator would be drawn under the wrong tab.
                if (itemView.isSelected()) selectedView = itemView;
                else if (selectedView != null && itemView.equals(selectedView)) selectedView = null;
            }

            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(position);
                // Marks the tap so the settling scroll that setCurrentItem starts doesn't drag the
                // strip through the tabs in between.
                pendingSelection = true;
            }
        }
    }

    public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        private int scrollState = SCROLL_STATE_IDLE;

        @Override
        public final void onPageScrollStateChanged(int state) {
            scrollState = state;
            onScrollStateChanged(state);
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (pendingSelection && scrollState == SCROLL_STATE_SETTLING) {
                // Stays pending until the callback's position equals the pager's current item,
                // then normal tracking resumes.
                pendingSelection = position != viewPager.getCurrentItem();
                return;
            }
            // Makes the offset relative to the current item; for example, with current item 2 and
            // position 1 at 0.7, the offset becomes -0.3, and a 200 px tab gives currX = -60.
            positionOffset += position - viewPager.getCurrentItem();
            int tabs = viewPager.getAdapter().getCount();

            // Guards against callbacks that arrive for positions outside the pager adapter's
            // range.
            if (tabs == 0 || position < 0 || position >= tabs) return;
            int currX = 0;

            if (selectedView != null) currX = (int) (positionOffset * selectedView.getWidth());

            scrollToSelected(position, currX); /* scrolling for tabs to come in viewport */
            scrollOffset = currX; /* for indicator scroll */
            onTabScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public final void onPageSelected(int position) {
            selectedPosition = position;
            // The target page has been reached, so the indicator sits directly under its tab
            // again.
            scrollOffset = 0; /* no move now, target reached */
            onTabSelected(position);
            scrollToPosition(position);
            // Rebinding every tab updates each view's selected state and selectedView.
            adapter.notifyDataSetChanged();
        }

        /**
         * Hook for subclasses; called after the scroll state has been stored.
         */
        public void onScrollStateChanged(int state) {
        }

        /**
         * Hook for subclasses, called with the offset already made relative to the current item.
         */
        public void onTabScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Hook for subclasses, called before the strip scrolls to the new tab.
         */
        public void onTabSelected(int position) {
        }
    }

    public interface CustomTabLayout {
        /**
         * @return layout resource
         */
        public @LayoutRes
        int getCustomLayoutRes();

        /**
         * bind your custom view
         *
         * @return true if binding was successful
         */
        public boolean bindCustomView(View tabView, int position);
    }
}
