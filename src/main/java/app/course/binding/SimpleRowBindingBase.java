/*
 * Abstract base for a simple row binding that holds a divider, leading and trailing icons, the row
 * container and a label as final fields. It binds no data: the constructor only forwards the
 * component, root and field count to ViewDataBinding and stores each view.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleRowBindingBase extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leadingIv;

  @NonNull
  public final ImageView trailingIv;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView labelTv;

  /**
   * The two ImageView parameters share a type, so a subclass that swaps them still compiles.
   */
  public SimpleRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView leadingIv, ImageView trailingIv, ConstraintLayout itemRoot,
      TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.leadingIv = leadingIv;
    this.trailingIv = trailingIv;
    this.itemRoot = itemRoot;
    this.labelTv = labelTv;
  }
}
