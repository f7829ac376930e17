/*
 * Connects MockTestTabsFragment's view fields and click handlers to the inflated layout, and
 * undoes the link in unbind. The constructor looks up each view by id and keeps the two clickable
 * views in view7f0a035e and view7f0a0204. Clicks on those views go through debouncing listeners to
 * requestTests and onClick. unbind clears the fragment fields, detaches those listeners and
 * refuses a second call.
 */
package com.dornerio.tbapp.android.mocktest.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.R;

public class MockTestTabsFragment_ViewBinding implements Unbinder {
    private MockTestTabsFragment target;
    private View view7f0a035e;
    private View view7f0a0204;

    public MockTestTabsFragment_ViewBinding(final MockTestTabsFragment fragment, View source) {
        this.target = fragment;
        // Each lookup is required, so a missing id or wrong view type fails here with the quoted
        // field name in the message, not later as a null field.
        fragment.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        fragment.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        fragment.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
        fragment.serverErrorView = Utils.findRequiredView(source, R.id.empty_state_error_container, "field 'serverErrorView'");
        fragment.networkErrorView = Utils.findRequiredView(source, R.id.empty_state_no_network_container, "field 'networkErrorView'");
        fragment.progressView = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressView'");
        fragment.noTestsView = Utils.findRequiredView(source, R.id.more_tests_container, "field 'noTestsView'");

        View view = Utils.findRequiredView(source, R.id.request_more_tests, "field 'requestMoreTests' and method 'requestTests'");
        fragment.requestMoreTests = Utils.castView(view, R.id.request_more_tests, "field 'requestMoreTests'", TextView.class);
        this.view7f0a035e = view;
        // DebouncingOnClickListener drops further clicks until the next frame, so a double tap
        // sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.requestTests();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.retry, "method 'onClick'");
        this.view7f0a0204 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick();
            }
        });
    }


    @Override
    public void unbind() {
        MockTestTabsFragment fragment = this.target;
        // target doubles as the bound flag: it is nulled below, so a second unbind throws instead
        // of clearing twice.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.pager = null;
            fragment.tabs = null;
            fragment.containerView = null;
            fragment.serverErrorView = null;
            fragment.networkErrorView = null;
            fragment.progressView = null;
            fragment.noTestsView = null;
            fragment.requestMoreTests = null;
            // Removing the listeners stops these views from holding the fragment through the
            // anonymous listener classes.
            this.view7f0a035e.setOnClickListener(null);
            this.view7f0a035e = null;
            this.view7f0a0204.setOnClickListener(null);
            this.view7f0a0204 = null;
        }
    }
}
