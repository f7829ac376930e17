/*
 * Binds the views of the test questions list layout to fields of a TestQuestionsListFragment, and
 * clears them again when unbind is called. The constructor looks up each view by its ID in the
 * given root view and assigns it straight to the fragment. unbind nulls the same fields. It works
 * only once, because it records that it has run by dropping its own target.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

/**
 * The constructor must receive the root view that contains every ID listed below, because each
 * lookup is required.
 */
public class TestQuestionsListFragment_ViewBinding implements Unbinder {
    /**
     * This field is kept only so that unbind can reach the fragment. It is null after unbind, and
     * that null is how a second call is detected.
     */
    private TestQuestionsListFragment target;

    public TestQuestionsListFragment_ViewBinding(TestQuestionsListFragment testQuestionsListFragment, View view) {
        this.target = testQuestionsListFragment;
        // The quoted text names the field in the error ButterKnife raises when the ID is missing
        // or, for the typed lookups, when the view is of another class.
        testQuestionsListFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        testQuestionsListFragment.noNetworkErrorView = Utils.findRequiredView(view, R.id.empty_state_no_network_container, "field 'noNetworkErrorView'");
        testQuestionsListFragment.noQuestionsView = Utils.findRequiredView(view, R.id.empty_state_test_questions_list_container, "field 'noQuestionsView'");
        testQuestionsListFragment.noNorraRioView = Utils.findRequiredView(view, R.id.empty_state_no_bookmarks_container, "field 'noNorraRioView'");
        testQuestionsListFragment.serverErrorView = Utils.findRequiredView(view, R.id.empty_state_error_container, "field 'serverErrorView'");
        testQuestionsListFragment.progressBar = Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'");
        testQuestionsListFragment.emptyStateTitle = Utils.findRequiredViewAsType(view, R.id.empty_state_test_questions_title, "field 'emptyStateTitle'", TextView.class);
        testQuestionsListFragment.emptyStateBody = Utils.findRequiredViewAsType(view, R.id.empty_state_test_questions_body, "field 'emptyStateBody'", TextView.class);
    }

    @Override
    public void unbind() {
        TestQuestionsListFragment testQuestionsListFragment = this.target;
        if (testQuestionsListFragment == null) {
            // A second unbind call ends up here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each view field lets the fragment outlive its view hierarchy without keeping the
        // old views reachable.
        testQuestionsListFragment.recyclerView = null;
        testQuestionsListFragment.noNetworkErrorView = null;
        testQuestionsListFragment.noQuestionsView = null;
        testQuestionsListFragment.noNorraRioView = null;
        testQuestionsListFragment.serverErrorView = null;
        testQuestionsListFragment.progressBar = null;
        testQuestionsListFragment.emptyStateTitle = null;
        testQuestionsListFragment.emptyStateBody = null;
    }
}
