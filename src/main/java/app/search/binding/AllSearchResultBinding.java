/*
 * Gives typed access to a RecyclerView of results and a loading view for one data-bound layout. A
 * subclass locates both views and passes them to the constructor, which stores them in final
 * fields.
 */
package app.search.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AllSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allSearchResultRv;

  @NonNull
  public final View loadingItems;

  public AllSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultRv, View loadingItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSearchResultRv = resultRv;
    this.loadingItems = loadingItems;
  }
}
