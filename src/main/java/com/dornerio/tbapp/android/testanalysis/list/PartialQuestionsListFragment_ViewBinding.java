/*
 * Binds the view fields of PartialQuestionsListFragment to views in the inflated root by resource
 * id through ButterKnife's Utils, which throws if a required id is missing or has the wrong type.
 * unbind nulls all eight fields and drops the fragment reference, and a repeated call throws
 * IllegalStateException.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class PartialQuestionsListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private PartialQuestionsListFragment target;

  public PartialQuestionsListFragment_ViewBinding(PartialQuestionsListFragment target, View source) {
    this.target = target;

    // RecyclerView and TextView fields use the typed lookup so the view is checked and cast; plain
    // View fields need no cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noNetworkErrorView = Utils.findRequiredView(source, R.id.empty_state_no_network_container, "field 'noNetworkErrorView'");
    target.noQuestionsView = Utils.findRequiredView(source, R.id.empty_state_test_questions_list_container, "field 'noQuestionsView'");
    target.noNorraRioView = Utils.findRequiredView(source, R.id.empty_state_no_bookmarks_container, "field 'noNorraRioView'");
    target.serverErrorView = Utils.findRequiredView(source, R.id.empty_state_error_container, "field 'serverErrorView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.emptyStateTitle = Utils.findRequiredViewAsType(source, R.id.empty_state_test_questions_title, "field 'emptyStateTitle'", TextView.class);
    target.emptyStateBody = Utils.findRequiredViewAsType(source, R.id.empty_state_test_questions_body, "field 'emptyStateBody'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local and cleared before the fields are reset, so this call finishes while any
    // later one throws.
    PartialQuestionsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, leaving the fragment with no reference to the
    // destroyed view tree.
    target.recyclerView = null;
    target.noNetworkErrorView = null;
    target.noQuestionsView = null;
    target.noNorraRioView = null;
    target.serverErrorView = null;
    target.progressBar = null;
    target.emptyStateTitle = null;
    target.emptyStateBody = null;
  }
}
