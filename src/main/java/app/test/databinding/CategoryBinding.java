package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four category text views of the layout; subclasses decide which mapped slot fills each
 * field.
 */
public abstract class CategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView generalTv;

  @NonNull
  public final TextView scTv;

  @NonNull
  public final TextView stTv;

  @NonNull
  public final TextView obcTv;

  /**
   * The argument order matters: the implementation passes slots 1, 2, 3, 4 in this order, so
   * reordering parameters silently swaps views.
   */
  public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView generalTv, TextView scTv, TextView stTv, TextView obcTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalTv = generalTv;
    this.scTv = scTv;
    this.stTv = stTv;
    this.obcTv = obcTv;
  }
}
