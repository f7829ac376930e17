/*
 * Base binding that keeps a RecyclerView and an ImageView in final fields next to the
 * ViewDataBinding state. A subclass finds both views and passes them to the constructor.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageBaseBinding extends ViewDataBinding {
  public final RecyclerView listRv;

  public final ImageView iconIv;

  public RecyclerImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv, ImageView iconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
    this.iconIv = iconIv;
  }
}
