/*
 * Abstract binding that holds one ComposeView. A subclass finds the view and passes it in, and the
 * constructor forwards the other three arguments to ViewDataBinding.
 */
package app.test.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractComposeViewBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public AbstractComposeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
