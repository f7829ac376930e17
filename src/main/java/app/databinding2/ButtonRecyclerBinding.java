/*
 * Holds typed references to the views of one screen: a frame container, a divider, a retry button,
 * a RecyclerView, and the nested TestInfoBinding object for an embedded part of the layout. A
 * concrete subclass finds these views and passes them to the constructor, which stores each once
 * in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import testseries.databinding.TestInfoBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TestInfoBinding testInfo;

  public ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TestInfoBinding testInfo, MaterialButton retryButton, RecyclerView recyclerView,
      View dividerView, FrameLayout containerLayout) {
    // Java requires super to run first, so every view field is still unset while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.testInfo = testInfo;
    this.retryButton = retryButton;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.containerLayout = containerLayout;
  }
}
