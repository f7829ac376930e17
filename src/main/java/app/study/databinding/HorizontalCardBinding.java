/*
 * Holds final references to a RecyclerView and a NestedScrollableHost. Each is stored once in the
 * constructor after ViewDataBinding is set up.
 */
package app.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class HorizontalCardBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView horizontalCardRv;
  @NonNull
  public final NestedScrollableHost host;

  /**
   * HorizontalCardBindingImpl passes slot 2 as horizontalCardRv and slot 1 as host.
   */
  public HorizontalCardBinding(Object bindingComponent, View root, int localFieldCount
      , RecyclerView horizontalCardRv
      , NestedScrollableHost host
      ) {
    super(bindingComponent, root, localFieldCount);
    this.horizontalCardRv = horizontalCardRv;
    this.host = host;
  }
}
