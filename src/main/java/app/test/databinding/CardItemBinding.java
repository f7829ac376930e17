/*
 * Exposes the views of a card list item as final fields: two card containers, title and
 * description texts, icon and arrow images, an action button, and content and footer layouts. A
 * subclass passes every view, already found in the inflated tree, to the constructor, which stores
 * each once; the fields do not change afterwards.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final MaterialCardView containerCard;

  /**
   * Two ImageViews and two ConstraintLayouts share a type, so swapped arguments still compile;
   * callers must keep this parameter order for each field to hold the intended view.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, TextView titleTv, ImageView iconIv, ConstraintLayout contentLayout,
      ImageView arrowIv, MaterialButton actionButton, ConstraintLayout footerLayout,
      TextView descriptionTv, MaterialCardView containerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.titleTv = titleTv;
    this.iconIv = iconIv;
    this.contentLayout = contentLayout;
    this.arrowIv = arrowIv;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.descriptionTv = descriptionTv;
    this.containerCard = containerCard;
  }
}
