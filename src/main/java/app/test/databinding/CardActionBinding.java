/*
 * Holds typed, non-null references to the views of an action card: the card container, an icon, a
 * title and subtitle, and a primary and a secondary button inside a container layout. The
 * constructor receives each view already located and stores it in a final field, so callers reach
 * views without lookups.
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

public abstract class CardActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView subtitle;

  public CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView icon, TextView title, MaterialButton primaryButton,
      ConstraintLayout buttonContainer, MaterialButton secondaryButton, TextView subtitle) {
    // Java requires the superclass call first; it takes the binding component, the root view and
    // the number of observed local fields, and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icon = icon;
    this.title = title;
    this.primaryButton = primaryButton;
    this.buttonContainer = buttonContainer;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
  }
}
