/*
 * Base binding for a card layout that holds a CardView, a TextView and an ImageView.
 * CardTextImageBindingImpl passes in the views it finds under the root.
 */
package app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextImageBinding extends ViewDataBinding {
  public final CardView cardView;

  public final TextView titleTv2;

  public final ImageView imageView;

  /**
   * Stores each view once. Because the fields are final, a binding always refers to the views of
   * the single layout it was built from.
   */
  public CardTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleTv2, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleTv2 = titleTv2;
    this.imageView = imageView;
  }
}
