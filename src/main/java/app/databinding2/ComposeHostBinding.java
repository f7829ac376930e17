/*
 * Abstract binding base whose only view is a ComposeView, so a layout can host Compose content
 * through this binding.
 */
package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding extends ViewDataBinding {

  public final ComposeView composeView;

  public ComposeHostBinding(Object component, View root, int localFieldCount,
                            ComposeView composeView) {
    super(component, root, localFieldCount);
    this.composeView = composeView;
  }
}
