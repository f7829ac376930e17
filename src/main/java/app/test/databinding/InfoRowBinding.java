/*
 * Holds final references to the views of one information row: a leading icon, title, subtitle,
 * value and count texts, an arrow icon and a footer text. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores the seven views in
 * parameter order.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView footerTv;

  public InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleTv, TextView subtitleTv, TextView valueTv, TextView countTv,
      ImageView arrowIcon, TextView footerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.valueTv = valueTv;
    this.countTv = countTv;
    this.arrowIcon = arrowIcon;
    this.footerTv = footerTv;
  }
}
