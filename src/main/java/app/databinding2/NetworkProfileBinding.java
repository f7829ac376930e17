/*
 * Keeps final references to ten views of one layout, among them two ConstraintLayouts, a
 * LinearLayout and a custom circular image view. A subclass finds the views and passes them to the
 * constructor, which stores each one unchanged once the superclass is set up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class NetworkProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * Typed as NetworkCircularImageView rather than a base view class, so its own methods need no
   * cast.
   */
  @NonNull
  public final NetworkCircularImageView avatarView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView scoreText;

  /**
   * headerLayout and profileLayout share a type, so passing them swapped compiles but binds the
   * wrong containers.
   */
  public NetworkProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView titleText, TextView subtitleText, ImageView statusIcon,
      ConstraintLayout headerLayout, LinearLayout detailsLayout, ConstraintLayout profileLayout,
      NetworkCircularImageView avatarView, TextView levelText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.profileLayout = profileLayout;
    this.avatarView = avatarView;
    this.levelText = levelText;
    this.scoreText = scoreText;
  }
}
