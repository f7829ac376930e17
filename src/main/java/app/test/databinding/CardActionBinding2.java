/*
 * Holds direct references to the seven views of one card row: the card container, two icons, an
 * inner constraint layout, a button and two text views. A subclass looks the views up and passes
 * them in. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a final field, so the references never change.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardActionBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  public CardActionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, ImageView leftIcon, ImageView rightIcon,
      ConstraintLayout contentLayout, MaterialButton actionButton, TextView titleTv,
      TextView subtitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
  }
}
