/*
 * Abstract base for an unpurchased-module list row that keeps eight views as final fields and a
 * mutable bundle. The constructor stores the views in parameter order once ViewDataBinding is
 * initialised. setBundle is left to subclasses.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public abstract class UnpurchasedModuleListBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnailIv;

  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView tagTv;

  /**
   * Public and mutable; null until a subclass's setBundle assigns it.
   */
  public UnpurchasedCourseModuleListBundle mBundle;

  /**
   * root and itemCl share a type, as do the two ImageViews and the three TextViews, so swapped
   * arguments compile but bind the wrong views.
   */
  public UnpurchasedModuleListBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, View divider, ImageView thumbnailIv,
      ConstraintLayout itemCl, TextView titleTv, TextView subtitleTv, ImageView statusIv,
      TextView tagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.divider = divider;
    this.thumbnailIv = thumbnailIv;
    this.itemCl = itemCl;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.statusIv = statusIv;
    this.tagTv = tagTv;
  }

  public abstract void setBundle(@Nullable UnpurchasedCourseModuleListBundle bundle);
}
