/*
 * Holds the single ComposeView of the host layout and passes the component, root and field count
 * to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBaseBinding extends ViewDataBinding {
  /**
   * Assigned exactly once in the constructor and never reassigned afterwards.
   */
  @NonNull
  public final ComposeView composeView;

  public ComposeHostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
