/*
 * Connects TestAnalysisFragment's four view fields to views found by id in the inflated layout,
 * and sets them back to null on unbind.
 */
package com.dornerio.tbapp.android.testanalysis.analysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class TestAnalysisFragment_ViewBinding implements Unbinder {
  private TestAnalysisFragment target;

  @UiThread
  public TestAnalysisFragment_ViewBinding(TestAnalysisFragment target, View source) {
    this.target = target;

    // Each findRequiredView call throws an exception naming the field when its view id is missing
    // from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBarView = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBarView'");
    target.serverErrorView = Utils.findRequiredView(source, R.id.empty_state_error_container, "field 'serverErrorView'");
    target.noNetworkErrorView = Utils.findRequiredView(source, R.id.empty_state_no_network_container, "field 'noNetworkErrorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnalysisFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBarView = null;
    target.serverErrorView = null;
    target.noNetworkErrorView = null;
  }
}
