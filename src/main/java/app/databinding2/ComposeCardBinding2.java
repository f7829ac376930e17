/*
 * Holds a ComposeView alongside a RecyclerView and a generic content view under a constraint root.
 * A screen can reach both the Compose host and the list from one binding.
 */
package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ComposeCardBinding2 extends ViewDataBinding {
  public final ComposeView composeView;

  public final View contentView;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  /**
   * Parameters are positional: composeView comes first and contentView last, which does not match
   * the field declaration order.
   */
  public ComposeCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ConstraintLayout rootLayout, RecyclerView recyclerView,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
  }
}
