/*
 * Holds one ComposeView field on top of ViewDataBinding. A subclass supplies the view, and the
 * @NonNull annotation says it must not be null.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeOnlyBaseBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  public ComposeOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
