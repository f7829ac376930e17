/*
 * Shows a confirmation dialog with a single agree button, sized to most of the screen width over a
 * transparent window background. Factory.show creates and shows it. onCreateView inflates the
 * binding, onViewCreated runs init to wire the click listener and texts, and onStart sets the
 * window size. The view model is fetched lazily from the host activity's ViewModelProvider, so it
 * is shared with the activity. A tap on agree fires that model's navigation event and closes the
 * dialog.
 */
package com.dornerio.tbapp.base_study_module.ui.components.reattempt_dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.repo.util.SingleLiveEvent;

import databinding.FragmentPracticeReattemptDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.emi.access.ReattemptSharedViewModel;

import viewmodel.ViewModelFactory;

public final class ReattemptDialog extends BaseDialogFragment {
  public static final Factory factory = new Factory();
  public FragmentPracticeReattemptDialogBinding binding;
  /**
   * Resolved on the first getValue call. Because it calls requireActivity, it may only be read
   * while the dialog is attached; here only the agree click reads it.
   */
  public final Lazy<ReattemptSharedViewModel> viewModel$delegate;

  public ReattemptDialog() {
    // The view model is shared with the host activity and created on first access.
    viewModel$delegate = LazyKt.lazy(() -> {
      FragmentActivity activity = requireActivity();
      // ViewModelProvider returns the activity's stored ReattemptSharedViewModel if there is one,
      // so host and dialog share it. Only when none exists does the creator run and build one
      // around a new CytaNoRepo.
      KClass kClass = Reflection.getOrCreateKotlinClass(ReattemptSharedViewModel.class);
      ViewModelFactory<ReattemptSharedViewModel> viewModelFactory =
          new ViewModelFactory<>(kClass, CytaNoViewModelFactory.INSTANCE);
      return new ViewModelProvider(activity, viewModelFactory).get(ReattemptSharedViewModel.class);
    });
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // init reads the binding, which onCreateView has already set because it runs before
    // onViewCreated.
    init();
  }

  /**
   * Null until onCreateView inflates the layout.
   */
  public final FragmentPracticeReattemptDialogBinding getBinding() {
    return binding;
  }

  public final void setBinding(FragmentPracticeReattemptDialogBinding p0) {
    this.binding = p0;
  }

  public final ReattemptSharedViewModel getViewModel() {
    return viewModel$delegate.getValue();
  }

  /**
   * prepareViews and observeData are empty, so only the click listener and texts take effect.
   */
  public final void init() {
    prepareViews();
    bindClickListeners();
    bindTexts();
    observeData();
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Uses 92 percent of the screen width, truncated: a 1080 px display gives 993 px. Height
      // follows the content. This runs after super.onStart, when the dialog is showing.
      int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.92);
      Window window = dialog.getWindow();
      if (window != null) {
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }
  }

  public final void prepareViews() {
  }

  public final void bindClickListeners() {
    getBinding().agreeButton.setOnClickListener(view -> onReattemptClick(this, view));
  }

  public final void bindTexts() {
    getBinding().titleTv.setText(
        getResources().getString(com.dornerio.tbapp.resource_module.R.string.confirm_to_reattempt));
    getBinding().descriptionTv.setText(getResources()
        .getString(com.dornerio.tbapp.resource_module.R.string.all_the_progress_in_your_previous_attempt));
    getBinding().agreeTv.setText(
        getResources().getString(com.dornerio.tbapp.resource_module.R.string.i_agree));
  }

  public final void observeData() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
    }
    ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
        com.dornerio.tbapp.base_study_module.R.layout.fragment_practice_reattempt_dialog, container, false);
    setBinding((FragmentPracticeReattemptDialogBinding) inflated);
    return getBinding().getRoot();
  }

  /**
   * Fires the shared navigation event with a null payload for its observers, then dismisses. The
   * dismiss happens even when the view model or the event is null.
   */
  public static final void onReattemptClick(ReattemptDialog dialog, View view) {
    ReattemptSharedViewModel viewModel = dialog.getViewModel();
    if (viewModel != null) {
      SingleLiveEvent<Unit> event = viewModel.getNavigationEvent();
      if (event != null) {
        event.setValue(null);
      }
    }
    dialog.dismiss();
  }

  public static final class Factory {

    public Factory() {
    }

    public final ReattemptDialog show(FragmentManager fm) {
      ReattemptDialog dialog = new ReattemptDialog();
      // Each call creates and shows a new instance under the tag ReattemptDialog. A dialog that is
      // already showing is not reused.
      dialog.show(fm, "ReattemptDialog");
      return dialog;
    }
  }
}
