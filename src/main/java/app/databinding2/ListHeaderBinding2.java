/*
 * Declares an abstract binding for a list section made of an included title binding, a
 * RecyclerView and an empty-state view. Subclasses pass all three references, and the constructor
 * sets up ViewDataBinding before assigning them.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {

  @NonNull public final TitleIconBinding includedHeader;

  @NonNull public final RecyclerView listRecyclerView;

  /**
   * Plain View; the shown code does not switch its visibility against the list.
   */
  @NonNull public final View emptyView;

  public ListHeaderBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TitleIconBinding includedHeader, RecyclerView listRecyclerView,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.listRecyclerView = listRecyclerView;
    this.emptyView = emptyView;
  }
}
