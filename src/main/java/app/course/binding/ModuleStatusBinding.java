/*
 * Holds the badge, leading, status, trailing and vidDur icons, the label and duration texts and
 * the root ConstraintLayout of a module status row, each stored as the constructor receives it.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ModuleStatusBinding extends ViewDataBinding {
  public final ImageView badgeIcon;

  public final TextView durationTv;

  public final ImageView leadingIcon;

  public final TextView label;

  public final ConstraintLayout rootLayout;

  public final ImageView statusIcon;

  public final ImageView trailingIcon;

  public final ImageView vidDur;

  /**
   * Parameter order differs from field order: badgeIcon, leadingIcon, durationTv, vidDur,
   * rootLayout, statusIcon, trailingIcon, then label. Callers must match this order.
   */
  public ModuleStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeIcon, ImageView leadingIcon, TextView durationTv,
      ImageView vidDur, ConstraintLayout rootLayout, ImageView statusIcon, ImageView trailingIcon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.durationTv = durationTv;
    this.leadingIcon = leadingIcon;
    this.label = label;
    this.rootLayout = rootLayout;
    this.statusIcon = statusIcon;
    this.trailingIcon = trailingIcon;
    this.vidDur = vidDur;
  }
}
