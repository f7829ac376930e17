package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding whose only content is a nested TitleValueBinding.
 */
public abstract class NestedTitleImageBinding extends ViewDataBinding {
  public final TitleValueBinding contentBinding;

  public NestedTitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleValueBinding contentBinding) {
    // The nested binding is stored once and not reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
  }
}
