/*
 * Holds the SearchView, the Toolbar and a navigation ImageView of a search toolbar layout as final
 * fields. A subclass passes in the views it located, and callers reach the search input and
 * navigation control through these fields.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView navigationIcon;

  public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView, Toolbar toolbar, ImageView navigationIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.navigationIcon = navigationIcon;
  }
}
