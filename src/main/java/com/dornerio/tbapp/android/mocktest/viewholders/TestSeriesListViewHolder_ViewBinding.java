/*
 * Connects a TestSeriesListViewHolder to its item view: the constructor looks up the exam-data
 * view and sends its debounced clicks to the holder's onItemClicked. unbind then detaches that
 * listener and drops both references.
 */
package com.dornerio.tbapp.android.mocktest.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class TestSeriesListViewHolder_ViewBinding implements Unbinder {
  private TestSeriesListViewHolder target;

  private View examDataView;

  public TestSeriesListViewHolder_ViewBinding(final TestSeriesListViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no ll_exam_data view; the string names the bound
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.ll_exam_data, "method 'onItemClicked'");
    examDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first unbind, so a second call throws instead of touching the
    // already released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    examDataView.setOnClickListener(null);
    examDataView = null;
  }
}
