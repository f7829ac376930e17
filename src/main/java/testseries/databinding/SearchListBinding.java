/*
 * Holds the views of a searchable list screen: back and search icons, a SearchView, the list, an
 * empty-state label and a divider. It also holds a nested TestInfoBinding for an included info
 * block. Only storage happens here; a subclass maps the views.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
  public final ImageView backIv;

  public final ConstraintLayout searchLayout;

  /**
   * A whole child binding rather than a view, so its imageView and infoTv are reached through it.
   */
  public final TestInfoBinding includedInfo;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public final ImageView searchIconIv;

  public final View divider;

  public final TextView emptyTv;

  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout searchLayout, TestInfoBinding includedInfo,
      RecyclerView recyclerView, SearchView searchView, ImageView searchIconIv, View divider,
      TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.searchLayout = searchLayout;
    this.includedInfo = includedInfo;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.searchIconIv = searchIconIv;
    this.divider = divider;
    this.emptyTv = emptyTv;
  }
}
