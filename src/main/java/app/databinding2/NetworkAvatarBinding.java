/*
 * Holds final references to a profile-style header: a background image, a badge image, a custom
 * circular avatar view and four text views. All are stored once when the binding is constructed.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class NetworkAvatarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final NetworkCircularImageView avatarView;

  @NonNull
  public final TextView statusTv;

  public NetworkAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView badgeImage, TextView nameTv, TextView titleTv,
      TextView subtitleTv, NetworkCircularImageView avatarView, TextView statusTv) {
    // Each text view argument is identified only by its position, so the name, title, subtitle and
    // status texts must be passed in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.badgeImage = badgeImage;
    this.nameTv = nameTv;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.avatarView = avatarView;
    this.statusTv = statusTv;
  }
}
