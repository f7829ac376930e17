/*
 * Connects FloatingQuestionsDialogFragment to its inflated layout. The constructor looks up the
 * pager and the previous, next and close buttons by id, stores them on the fragment, and gives
 * each button a click listener that calls the matching onClicked method. unbind undoes all of this
 * and can run only once.
 */
package com.dornerio.tbapp.android.testanalysis.questions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dornerio.tbapp.R;

public class FloatingQuestionsDialogFragment_ViewBinding implements Unbinder {
  private FloatingQuestionsDialogFragment target;

  private View previousButtonView;

  private View nextButtonView;

  private View closeButtonView;

  @UiThread
  public FloatingQuestionsDialogFragment_ViewBinding(final FloatingQuestionsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing and use the quoted description in the
    // error; the close button has no field, so only its view is kept for unbind.
    target.pager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.floating_question_pager, "field 'pager'", ViewPager.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_floating_question_previous, "field 'previousButton' and method 'onClickedPrevious'");
    target.previousButton = view;
    previousButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap runs the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedPrevious();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_floating_question_next, "field 'nextButton' and method 'onClickedNext'");
    target.nextButton = view;
    nextButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedNext();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_floating_question_close, "method 'onClickedClose'");
    closeButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedClose();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FloatingQuestionsDialogFragment target = this.target;
    // target is cleared first, so a second unbind fails at this check instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.previousButton = null;
    target.nextButton = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
