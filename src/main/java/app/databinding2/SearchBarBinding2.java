/*
 * Abstract binding base for a search bar that holds an icon, an AppCompat SearchView and the
 * ConstraintLayout around them, each fixed at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2 extends ViewDataBinding {

  public final ImageView iconView;
  public final SearchView searchView;
  public final ConstraintLayout container;

  /**
   * Views are stored as given, so the subclass decides which found view goes in each field.
   */
  public SearchBarBinding2(Object component, View root, int localFieldCount,
                           ImageView iconView, SearchView searchView,
                           ConstraintLayout container) {
    super(component, root, localFieldCount);
    this.iconView = iconView;
    this.searchView = searchView;
    this.container = container;
  }
}
