package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base combining a Compose host, a button, a divider and a list inside a relative
 * container.
 */
public abstract class ComposeRecyclerBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public final RelativeLayout container;

  public final View divider;

  public final Button primaryButton;

  public final RecyclerView recyclerView;

  /**
   * The button comes first and the list last; the field declaration order does not matter to
   * callers.
   */
  public ComposeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, ComposeView composeView, View divider, RelativeLayout container,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.composeView = composeView;
    this.divider = divider;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
