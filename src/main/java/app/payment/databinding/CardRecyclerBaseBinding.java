/*
 * Holds the views of a titled list card: a CardView, its RecyclerView and a title TextView. A
 * subclass constructor assigns them once, from mapBindings slots.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardRecyclerBaseBinding
  extends ViewDataBinding
{
  public final CardView cardView;
  public final RecyclerView recyclerView;
  public final TextView titleView;
  
  public CardRecyclerBaseBinding(Object paramObject, View paramView, int paramInt, CardView paramCardView, RecyclerView paramRecyclerView, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.cardView = paramCardView;
    this.recyclerView = paramRecyclerView;
    this.titleView = paramTextView;
  }
}
