/*
 * Holds the main and secondary TextViews of a no-data layout as final fields, which a subclass
 * fills with the views it found.
 */
package app.search.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoDataAvailableBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainTv;

  @NonNull
  public final TextView subTv;

  public NoDataAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainTv, TextView subTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTv = mainTv;
    this.subTv = subTv;
  }
}
