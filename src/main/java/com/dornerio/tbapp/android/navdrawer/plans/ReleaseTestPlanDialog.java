/*
 * Loads product data for a set of plan ids and lists the tests inside them, grouped under their
 * question pattern. The fetch starts in onCreateView when ids were set earlier, or in setPlanIds
 * when the view already exists. The result arrives as an EventGsonProductsResponse handled in
 * onEventMainThread. A failed response hides the list and shows either the no-network container or
 * the general error container. A successful one rebuilds testGroups and itemsByPattern and hands
 * both to TestPlanAdapter.
 */
package com.dornerio.tbapp.android.navdrawer.plans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.api.ApiClient;
import com.dornerio.tbapp.api.ApiEndpoints;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.events.EventGsonProductsResponse;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.model.ProductInside;
import com.dornerio.tbapp.model.Test;
import app.errors.NetworkUtils;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class ReleaseTestPlanDialog extends DialogFragment {

    private Toolbar toolbar;

    RecyclerView recyclerView;
    TestPlanAdapter adapter;

    private ApiClient loader;
    private ProgressBar progressBar;
    private View noNetworkContainer;
    private View errorContainer;

    /**
     * Ids passed to fetchProducts; while null, onCreateView starts no fetch.
     */
    private HashSet<String> planIds;

    // Indexed by pattern id
    private HashMap<String, ArrayList<TestRow>> itemsByPattern;
    /**
     * One TestGroup per distinct pattern id, in the order the patterns are first met.
     */
    private ArrayList<TestGroup> testGroups;

    public ReleaseTestPlanDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SubscriptionDialogTheme);
    }


    /**
     * Appends to the list stored under key, creating and storing a new list the first time a key
     * is seen, so items keep their arrival order within each pattern.
     */
    private void addToGroup(HashMap<String, ArrayList<TestRow>> map, String key, TestItem item) {
        ArrayList<TestRow> items = map.get(key);
        if (items == null) {
            items = new ArrayList<>();
            map.put(key, items);
        }
        items.add(item);
    }

    /**
     * Formats the date as yyMMdd in the US locale and parses the six digits as an int, so within
     * one century a later date gives a larger number. When the year is below 10, parsing drops the
     * leading zero, and the ordering still holds.
     */
    private int toYymmdd(Date date) {
        return Integer.parseInt(new SimpleDateFormat("yyMMdd", Locale.US).format(date));
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_release_test_plan, container, false);

        toolbar = (Toolbar) root.findViewById(R.id.toolbar);

        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        adapter = new TestPlanAdapter(recyclerView);
        recyclerView.setLayoutManager(new SmoothScrollLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        noNetworkContainer = root.findViewById(R.id.empty_state_no_network_container);
        // Both empty-state containers start hidden; showEmptyState or bindProducts decides their
        // visibility later.
        noNetworkContainer.setVisibility(View.GONE);
        errorContainer = root.findViewById(R.id.empty_state_error_container);
        errorContainer.setVisibility(View.GONE);
        progressBar = (ProgressBar) root.findViewById(R.id.progress_bar);

        loader = new ApiClient();
        if (planIds != null) {
            loader.fetchProducts(getActivity(), planIds, ApiEndpoints.PRODUCTS);
        }

        setupToolbar();
        return root;
    }

    private void setupToolbar() {
        toolbar.findViewById(R.id.toolbar_navigation_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                P4();
            }
        });
        ((TextView) toolbar.findViewById(R.id.toolbar_title_tv)).setText(getString(R.string.release_test_info));
    }


    /**
     * Once the view exists, loader is non-null and a new fetch starts at once; before that, the
     * ids are only stored and onCreateView starts the fetch.
     */
    public void setPlanIds(HashSet<String> planIds) {
        this.planIds = planIds;
        if (loader != null) {
            loader.fetchProducts(getActivity(), planIds, ApiEndpoints.PRODUCTS);
        }
    }

    /**
     * EventBus calls onEventMainThread methods on the main thread, so the views can be changed
     * directly here.
     */
    public void onEventMainThread(EventGsonProductsResponse event) {
        if (!event.success) {
            showEmptyState();
            return;
        }
        bindProducts(event.data.products);
    }

    private void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // Chooses the container by current connectivity: with a network the failure shows as a
        // general error, without one as the no-network state.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            noNetworkContainer.setVisibility(View.GONE);
            errorContainer.setVisibility(View.VISIBLE);
        } else {
            errorContainer.setVisibility(View.GONE);
            noNetworkContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds everything on each call: the adapter is cleared and both structures are replaced,
     * so a later response replaces an earlier one instead of adding to it.
     */
    private void bindProducts(ProductBundle[] productBundles) {
        progressBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        noNetworkContainer.setVisibility(View.GONE);

        recyclerView.setVisibility(View.VISIBLE);
        adapter.clear();

        testGroups = new ArrayList<>();
        itemsByPattern = new HashMap<>();
        HashMap<String, TestGroup> groupMap = new HashMap<>();

        // id counts product bundles, not groups, so a group's id is the index of the bundle where
        // its pattern first appears; for example, patterns first met in bundles 0, 0 and 2 get ids
        // 0, 0 and 2.
        int id = 0;
        TestGroup group;
        for (ProductBundle product : productBundles) {
            for (ProductInside productInside : product.items) {
                Test test = productInside;
                group = groupMap.get(test.pattern._id);
                if (group == null) {
                    group = new TestGroup(id, test.pattern._id,
                            test.pattern.title, test.pattern.getTotalQuestions() + getString(R.string.question_caps) + test.pattern
                            .getTotalMarks() + getString(R.string.release_marks_caps), 1);
                    testGroups.add(group);
                    groupMap.put(test.pattern._id, group);
                } else {
                    // count starts at 1 for the first test of a pattern and rises by one for each
                    // later test with the same pattern id, across all bundles.
                    group.count++;
                }

                // The item's first value is the avail-from date as a yyMMdd int. Its text joins
                // release_tag, the from date, release_expiry and the till date.
                addToGroup(itemsByPattern, test.pattern._id, new TestItem(
                        toYymmdd(test.getAvailFromDateObject()),
                        test.title,
                        getString(R.string.release_tag) + test.getAvailFromDate() + getString(R.string.release_expiry)
                                + test.getAvailTillDate())
                );
            }
            id += 1;
        }
        // Notifying after setData makes the list redraw with the new groups.
        adapter.setData(testGroups, itemsByPattern);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().m(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().q(this);
    }
}
