/*
 * Holds a nested TitleImageBinding and a RecyclerView from one layout. The nested binding gives
 * access to its own views, and no adapter or layout manager is set here.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagerBinding extends ViewDataBinding {

  @NonNull
  public final TitleImageBinding header;

  @NonNull
  public final RecyclerView list;

  public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleImageBinding header, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }
}
