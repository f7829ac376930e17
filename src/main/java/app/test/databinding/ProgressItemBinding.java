/*
 * Holds final references to the views of a progress row: an icon, a title text, an action icon,
 * detail and value texts, a ProgressBar, and a status icon with its status text. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores the
 * eight views once, so callers reach them directly without id lookups.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusTv;

  public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleTv, ImageView actionIcon, TextView detailTv, TextView valueTv,
      ProgressBar progressBar, ImageView statusIcon, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleTv = titleTv;
    this.actionIcon = actionIcon;
    this.detailTv = detailTv;
    this.valueTv = valueTv;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.statusTv = statusTv;
  }
}
