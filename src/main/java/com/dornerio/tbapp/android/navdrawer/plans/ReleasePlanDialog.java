/*
 * Shows a full-screen dialog with one tab per plan section of a ProductBundle, each tab a padded
 * vertical list of course and exam entries. On each refresh the bundle's extraFeatures tree is
 * walked: top-level tab nodes become page titles, and their descendants are flattened into
 * PlanItem lists keyed by page position, which PlanPagerAdapter reads when it builds each page.
 * The adapter is created by setProductBundle or by onCreateView, whichever runs first. refreshTabs
 * runs from both, so the data reaches the pager in either call order. An EventOpenReleasePlan
 * event leads to a ReleaseTestPlanDialog for the event's test ids.
 */
package com.dornerio.tbapp.android.navdrawer.plans;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.events.EventOpenReleasePlan;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ReleasePlanDialog extends DialogFragment {

    Toolbar toolbar;
    ViewPager viewPager;
    TabLayout tabLayout;

    PlanPagerAdapter pagerAdapter;

    private ProductBundle productBundle;

    /**
     * The style is set in the constructor so it is in place before the dialog window is created.
     */
    public ReleasePlanDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SubscriptionDialogTheme);
    }


    /**
     * May be called before or after the view exists, since refreshTabs handles both cases; a null
     * bundle leaves the current pages untouched.
     */
    public void setProductBundle(ProductBundle productBundle) {
        this.productBundle = productBundle;
        refreshTabs();
    }

    /**
     * Rebuilds titles and item lists from scratch on every call. Only top-level features with
     * isTab count, and a tab whose subtree yields no course or exam item gets no page. Example:
     * tabs A (2 items), B (0 items) and C (1 item) give titles [A, C] with keys "0" and "1".
     */
    private void refreshTabs() {
        if(productBundle == null) { return; }
        ArrayList<String> titles = new ArrayList<>();
        HashMap<String, ArrayList<PlanItem>> itemsByTitle = new HashMap<>();


        // Create structure from data
        for(int i = 0; i < productBundle.extraFeatures.length; i++) {
            ProductBundle.ExtraFeatures tab = productBundle.extraFeatures[i];
            if(!tab.isTab()) { continue; }

            ArrayList<PlanItem> items = new ArrayList<>();
            collectPlanItems(tab.children, items);
            if(items.size() == 0) {
                continue;
            }
            titles.add(tab.getTitle());
            // Items are keyed by page position, so two tabs with the same title keep their own
            // lists.
            itemsByTitle.put(String.valueOf(titles.size() - 1), items);
        }

        // The adapter is created lazily here as well as in onCreateView, because this method can
        // run before the view is built.
        if (pagerAdapter == null) {
            pagerAdapter = new PlanPagerAdapter();
        }
        // The adapter is updated and notified here, so the pager and tabs pick up the new data.
        pagerAdapter.setData(titles, itemsByTitle);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Depth-first walk that appends a CourseItem or ExamItem for each matching node and then
     * descends into that node's children, so items nested under any node, including under other
     * items, are collected in tree order. lastHeader is local to one call, so an exam item only
     * sees a header that came before it among its own siblings; headers from outer levels are not
     * carried into nested calls.
     */
    private void collectPlanItems(ProductBundle.ExtraFeatures[] features, ArrayList<PlanItem> items) {
        if(features == null || items == null) { return; }

        ProductBundle.ExtraFeatures lastHeader = null;
        for(int i = 0; i < features.length; i++) {
            ProductBundle.ExtraFeatures feature = features[i];
            if(feature.isCourseItem()) {
                items.add(new CourseItem(0, feature.getTitle()));
            }else if(feature.isExamItem()) {
                items.add(buildExamItem(feature.children, lastHeader));
            } else if(feature.isHeader()) {
                lastHeader = feature;
            }

            // Recursion happens for every node, whatever its kind.
            collectPlanItems(feature.children, items);
        }
    }

    /**
     * Reads the exam node's children by position: index 0 is the name, 1 the tag prefix, 2 a date
     * string and 3 the image. A later field is read only when all earlier children exist, so a
     * node with two children gets a name and a tag while price and image stay empty strings. The
     * tag and price text also append the titles of the header's children at positions 1 and 2.
     */
    private PlanItem buildExamItem(ProductBundle.ExtraFeatures[] features, ProductBundle.ExtraFeatures lastHeader) {
        String name = "";
        String tag = "", price = "", img = "";
        if(features.length > 0) {
            name = features[0].getTitle();
            if(features.length > 1) {
                tag = features[1].getTitle() + " " + lastHeader.children[1].getTitle();
                if(features.length > 2) {
                    String date = "";
                    // An unparseable date leaves the date part empty, so price becomes the header
                    // text followed by a single space.
                    Date minDate = Common.parseDate(features[2].getTitle());
                    if(minDate != null) {
                        date = Common.formatDate(minDate, "dd MMM yyyy");
                    }
                    price = lastHeader.children[2].getTitle() + " " + date;
                    if(features.length > 3) {
                        img = features[3].getTitle();
                    }
                }
            }
        }
        // The product paired with the exam is looked up in the bundle's exam-product map, using
        // the name taken from child 0 as the key.
        return new ExamItem(0, name, price, tag, img, productBundle.getsubscriptionExamProductsMap().get(name));
    }


    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_release_plan, container, false);

        toolbar = (Toolbar) root.findViewById(R.id.toolbar);

        viewPager = (ViewPager) root.findViewById(R.id.fragments_pager);
        tabLayout = (TabLayout) root.findViewById(R.id.fragments_tabs);

        // Reuses an adapter that setProductBundle may already have filled, so data set before the
        // view existed is kept.
        if (pagerAdapter == null) {
            pagerAdapter = new PlanPagerAdapter();
        }
        viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so switching between nearby tabs
        // reuses their lists instead of rebuilding them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.c(new ViewPager.j() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void b(int state) {
            }

            @Override
            public void c(int position) {
            }
        });
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, so the labels
        // follow whatever refreshTabs last set.
        tabLayout.setupWithViewPager(viewPager);


        setupToolbar();
        // Runs after the adapter is attached, so a bundle set before the view existed is shown.
        refreshTabs();

        return root;
    }

    private void setupToolbar() {
        toolbar.findViewById(R.id.toolbar_navigation_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                P4();
            }
        });
        ((TextView) toolbar.findViewById(R.id.toolbar_title_tv)).setText(getString(R.string.release_plan));
    }

    /**
     * On dismiss, a screen-change event is tracked with the last recorded screen name, as the
     * counterpart to the "ReleasePlan" event tracked in onStart.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Analytics.trackEvent(new ScreenChangeEvent(Analytics.getLastScreenName(), "", false), getActivity());
    }

    /**
     * Builds a ReleaseTestPlanDialog and gives it the event's test ids. It is then passed to Y4
     * with this fragment's child fragment manager and a fixed tag. Because the ids are set before
     * that dialog has a view, its fetch starts in its own onCreateView.
     */
    public void onEventMainThread(EventOpenReleasePlan event) {
        ReleaseTestPlanDialog dialog = new ReleaseTestPlanDialog();
        dialog.setPlanIds(event.tests);
        dialog.Y4(getChildFragmentManager(), "ReleaseTestPlanDialog");
    }





    /**
     * Pager adapter whose pages are RecyclerViews built on demand. setData swaps in the lists
     * produced by refreshTabs, and the caller must notify afterwards for the pager and tabs to
     * pick them up.
     */
    private class PlanPagerAdapter extends PagerAdapter {
        ArrayList<String> tabTitles;
        HashMap<String, ArrayList<PlanItem>> itemsByTitle;

        /**
         * Starts with empty lists, so getCount returns 0 until a bundle has been processed.
         */
        PlanPagerAdapter() {
            super();
            tabTitles = new ArrayList<>();
            itemsByTitle = new HashMap<>();
        }

        /**
         * Keeps the caller's lists by reference; refreshTabs builds new ones on each call, so
         * earlier pages are not changed in place.
         */
        public void setData(ArrayList<String> tabTitles, HashMap<String, ArrayList<PlanItem>> itemsByTitle) {
            this.tabTitles = tabTitles;
            this.itemsByTitle = itemsByTitle;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        /**
         * The page object returned by instantiateItem is the RecyclerView itself, so an identity
         * check is enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView recyclerView = (RecyclerView) View.inflate(container.getContext(), R.layout.recycler_view, null);

            // Padding is 20 times the value from Common.getDensity, truncated to int; for example,
            // 1.5 gives 30 pixels and 1.33 gives 26 on every side.
            int padding = (int) (Common.getDensity(container.getContext()) * 20);
            recyclerView.setPadding(padding, padding, padding, padding);

            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(container.getContext(),
                    LinearLayoutManager.VERTICAL, false));

            // The lookup key is the page position as a string, matching the keys refreshTabs
            // writes.
            recyclerView.setAdapter(new PlanItemsAdapter(itemsByTitle.get(String.valueOf(position)), recyclerView));

            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Analytics.trackEvent(new ScreenChangeEvent("ReleasePlan", "", false), getActivity());
        EventBus.getDefault().m(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().q(this);
    }
}
