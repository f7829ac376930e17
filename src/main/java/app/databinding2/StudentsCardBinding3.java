/*
 * Keeps final references to ten views of a card layout: two Material buttons, a card view, a
 * custom avatar view, two images, three text views and a ConstraintLayout. A subclass locates them
 * and passes them in, and the constructor stores each one unchanged after the superclass is set
 * up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.customviews.StudentsImgsCircleView;

public abstract class StudentsCardBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton inviteButton;

  @NonNull
  public final ImageView avatarIcon;

  /**
   * Held as its own custom type so callers can use its methods without a cast.
   */
  @NonNull
  public final StudentsImgsCircleView studentAvatars;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * joinButton and inviteButton share a type, as do the two icons, so passing either pair swapped
   * compiles but binds the wrong views.
   */
  public StudentsCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton joinButton, ConstraintLayout rootLayout, MaterialButton inviteButton,
      ImageView avatarIcon, StudentsImgsCircleView studentAvatars, TextView nameText,
      TextView countText, ImageView arrowIcon, TextView statusText, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinButton = joinButton;
    this.rootLayout = rootLayout;
    this.inviteButton = inviteButton;
    this.avatarIcon = avatarIcon;
    this.studentAvatars = studentAvatars;
    this.nameText = nameText;
    this.countText = countText;
    this.arrowIcon = arrowIcon;
    this.statusText = statusText;
    this.cardView = cardView;
  }
}
