/*
 * Holds two card views and a text view of one layout as public fields for callers to fill. It
 * binds no data, and a subclass supplies the views.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {
  public final CardView cardView;

  public final CardView cardView2;

  public final TextView textView;

  public CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardView2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.textView = textView;
  }
}
