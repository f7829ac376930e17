/*
 * Holds final references to eight views of a framed card: a material card, a frame layout, a
 * constraint layout, a divider, an icon and three text views. The constructor assigns each one
 * after the base binding is set up, so later code reads the views without looking them up.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardFrameBinding extends ViewDataBinding {

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView footerTv;

  public CardFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView titleTv, ConstraintLayout contentLayout, TextView subtitleTv,
      ImageView iconView, FrameLayout frameLayout, MaterialCardView cardView, TextView footerTv) {
    // Each argument is stored in the field of the same name. The three text views share a type, so
    // getting their order wrong at the call site compiles but wires the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleTv = titleTv;
    this.contentLayout = contentLayout;
    this.subtitleTv = subtitleTv;
    this.iconView = iconView;
    this.frameLayout = frameLayout;
    this.cardView = cardView;
    this.footerTv = footerTv;
  }
}
