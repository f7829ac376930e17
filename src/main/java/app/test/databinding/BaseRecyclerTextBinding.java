/*
 * Abstract binding pairing a RecyclerView with a TextView; both references are final, so a
 * subclass must supply them in its constructor, list first and text second, and cannot change them
 * later.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerTextBinding extends ViewDataBinding {

  public final RecyclerView itemsList;

  public final TextView emptyText;

  public BaseRecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
    this.emptyText = emptyText;
  }
}
