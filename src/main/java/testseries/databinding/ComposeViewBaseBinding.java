/*
 * Holds one final ComposeView reference, so a Compose UI can be hosted inside a view-based layout.
 * The subclass constructor sets it once.
 */
package testseries.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBaseBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public ComposeViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
