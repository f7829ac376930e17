/*
 * Declares an abstract binding for a row with two images and three text views. The subclass
 * supplies each view reference, and the component, root and local field count go straight to
 * ViewDataBinding before the five final fields are set.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no variables or dirty flags; binding logic lives only in subclasses.
 */
public abstract class FiveFieldItemBinding extends ViewDataBinding {

  @NonNull public final ImageView iconIv;

  @NonNull public final TextView titleTv;

  @NonNull public final TextView subtitleTv;

  @NonNull public final ImageView arrowIv;

  @NonNull public final TextView valueTv;

  public FiveFieldItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView iconIv, TextView titleTv, TextView subtitleTv, ImageView arrowIv,
      TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.arrowIv = arrowIv;
    this.valueTv = valueTv;
  }
}
