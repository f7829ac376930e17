package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the card entry screen. layoutCard is an included binding and must be registered as
 * contained by the subclass.
 */
public abstract class AtmCardBaseBinding
  extends ViewDataBinding
{
  public final CardFormBinding layoutCard;
  public final ImageView imageView;
  public final ImageView secondImageView;
  public final TextView subtitleView;
  public final TextView titleView;
  
  /**
   * Two ImageViews and two TextViews come in positional pairs. Subclasses must keep this order,
   * because swaps of the same type compile silently.
   */
  public AtmCardBaseBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, CardFormBinding paramCardFormBinding, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.imageView = paramImageView1;
    this.secondImageView = paramImageView2;
    this.layoutCard = paramCardFormBinding;
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
  }
}
