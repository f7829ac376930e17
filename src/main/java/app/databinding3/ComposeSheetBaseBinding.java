/*
 * Holds the sheet layout's single ComposeView and forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeSheetBaseBinding extends ViewDataBinding {
  /**
   * Final, so the constructor below is its only assignment.
   */
  @NonNull
  public final ComposeView composeView;

  public ComposeSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
