/*
 * Holds a title, an image, three count TextViews and the PassTextBinding of an included layout.
 * After the image, the constructor takes mockTestCountView, then pypCountView, then
 * examCountsView, which is not their declaration order. A subclass must therefore pass slots in
 * parameter order.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PassCountsBaseBinding
  extends ViewDataBinding
{
  public final TextView examCountsView;
  public final ImageView imageView;
  public final PassTextBinding passLayout;
  public final TextView pypCountView;
  public final TextView titleView;
  public final TextView mockTestCountView;
  
  public PassCountsBaseBinding(Object paramObject, View paramView, int paramInt, PassTextBinding paramPassTextBaseBinding, TextView paramTextView, ImageView paramImageView, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4)
  {
    super(paramObject, paramView, paramInt);
    this.passLayout = paramPassTextBaseBinding;
    this.titleView = paramTextView;
    this.imageView = paramImageView;
    this.mockTestCountView = paramTextView2;
    this.pypCountView = paramTextView3;
    this.examCountsView = paramTextView4;
  }
}
