/*
 * Assigns the eight views used by TipsTricksQuestionsListFragment from its inflated layout, and
 * clears them again on unbind. The fragment creates this object in onCreateView through
 * ButterKnife.bind and calls unbind from onDestroyView. The fields are therefore non-null only
 * between those two calls.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class TipsTricksQuestionsListFragment_ViewBinding implements Unbinder {
    /**
     * This field is non-null from construction until unbind. Its null value is how a repeated
     * unbind is detected.
     */
    private TipsTricksQuestionsListFragment target;

    public TipsTricksQuestionsListFragment_ViewBinding(TipsTricksQuestionsListFragment tipsTricksQuestionsListFragment, View view) {
        this.target = tipsTricksQuestionsListFragment;
        // Every lookup here is required. A missing ID, or a view of the wrong class for the typed
        // lookups, stops binding with an error that names the quoted field.
        tipsTricksQuestionsListFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        tipsTricksQuestionsListFragment.noNetworkErrorView = Utils.findRequiredView(view, R.id.empty_state_no_network_container, "field 'noNetworkErrorView'");
        tipsTricksQuestionsListFragment.noQuestionsView = Utils.findRequiredView(view, R.id.empty_state_test_questions_list_container, "field 'noQuestionsView'");
        tipsTricksQuestionsListFragment.noNorraRioView = Utils.findRequiredView(view, R.id.empty_state_no_bookmarks_container, "field 'noNorraRioView'");
        tipsTricksQuestionsListFragment.serverErrorView = Utils.findRequiredView(view, R.id.empty_state_error_container, "field 'serverErrorView'");
        tipsTricksQuestionsListFragment.progressBar = Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'");
        tipsTricksQuestionsListFragment.emptyStateTitle = Utils.findRequiredViewAsType(view, R.id.empty_state_test_questions_title, "field 'emptyStateTitle'", TextView.class);
        tipsTricksQuestionsListFragment.emptyStateBody = Utils.findRequiredViewAsType(view, R.id.empty_state_test_questions_body, "field 'emptyStateBody'", TextView.class);
    }

    @Override
    public void unbind() {
        TipsTricksQuestionsListFragment tipsTricksQuestionsListFragment = this.target;
        if (tipsTricksQuestionsListFragment == null) {
            // This is thrown if unbind is called again after the target has been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each view field keeps the fragment from holding on to a destroyed view tree.
        tipsTricksQuestionsListFragment.recyclerView = null;
        tipsTricksQuestionsListFragment.noNetworkErrorView = null;
        tipsTricksQuestionsListFragment.noQuestionsView = null;
        tipsTricksQuestionsListFragment.noNorraRioView = null;
        tipsTricksQuestionsListFragment.serverErrorView = null;
        tipsTricksQuestionsListFragment.progressBar = null;
        tipsTricksQuestionsListFragment.emptyStateTitle = null;
        tipsTricksQuestionsListFragment.emptyStateBody = null;
    }
}
