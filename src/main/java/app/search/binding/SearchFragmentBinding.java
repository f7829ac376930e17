/*
 * Holds the views of the search fragment layout: a title, a results RecyclerView, a divider and a
 * RelativeLayout root, plus four nested bindings for the loading, no-data, error and bottom
 * states. The nested fields are bindings rather than views, so callers reach an included layout's
 * views through them, for example loading.progressBar.
 */
package app.search.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final NoDataAvailableBinding noData;

  @NonNull
  public final SearchResultBaseBinding errorState;

  @NonNull
  public final RecyclerView resultRv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final SearchToolbarBinding2 bottomState;

  /**
   * Stores each argument unchanged in its final field, in the order the subclass passes them.
   */
  public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LoadingProgressBinding loading, NoDataAvailableBinding noData,
      SearchResultBaseBinding errorState, RecyclerView resultRv, RelativeLayout rootLayout,
      TextView titleTv, SearchToolbarBinding2 bottomState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.loading = loading;
    this.noData = noData;
    this.errorState = errorState;
    this.resultRv = resultRv;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.bottomState = bottomState;
  }
}
