/*
 * Gives typed access to eleven views of one card layout: two ConstraintLayouts, two LinearLayouts,
 * an ImageView, an AppCompatImageView and five TextViews. All are final and assigned once, so a
 * different view set means building a new binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding4 extends ViewDataBinding {

  /**
   * Stored separately from the _root view handed to ViewDataBinding, which is what
   * ViewDataBinding.getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout chipsLayout;

  @NonNull
  public final TextView chipText;

  /**
   * Declared as AppCompatImageView, unlike icon, so the AppCompat-specific API is available
   * without a cast.
   */
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView footerText;

  /**
   * The five TextViews share a type and are matched to fields only by position.
   */
  public ProgressCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ConstraintLayout headerLayout, ImageView icon, TextView titleText,
      LinearLayout chipsLayout, TextView chipText, AppCompatImageView avatar, TextView nameText,
      TextView scoreText, LinearLayout bottomLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.titleText = titleText;
    this.chipsLayout = chipsLayout;
    this.chipText = chipText;
    this.avatar = avatar;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.bottomLayout = bottomLayout;
    this.footerText = footerText;
  }
}
