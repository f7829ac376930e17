/*
 * Declares an abstract binding for a section made of header, top and bottom views, two included
 * bindings and a RecyclerView for items. The subclass passes each reference, and the constructor
 * sets up ViewDataBinding with the component, root and local field count before assigning the six
 * final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionListBinding extends ViewDataBinding {

  @NonNull public final View headerView;

  /**
   * Nested binding of an included layout, typed as a button card binding.
   */
  @NonNull public final ButtonCardBinding includedTabs;

  @NonNull public final View topView;

  @NonNull public final View bottomView;

  /**
   * Second nested binding, from an included linear/constraint layout.
   */
  @NonNull public final LinearConstraintBinding includedButton;

  @NonNull public final RecyclerView itemsRecyclerView;

  public SectionListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, View headerView, ButtonCardBinding includedTabs, View topView,
      View bottomView, LinearConstraintBinding includedButton, RecyclerView itemsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.includedTabs = includedTabs;
    this.topView = topView;
    this.bottomView = bottomView;
    this.includedButton = includedButton;
    this.itemsRecyclerView = itemsRecyclerView;
  }
}
