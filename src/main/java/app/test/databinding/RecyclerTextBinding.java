/*
 * Holds final references to a RecyclerView with a title text and a subtitle text. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores the
 * three views once.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView titleTv, TextView subtitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
  }
}
