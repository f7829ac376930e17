/*
 * Holds four views of a framed layout: a title text, a ConstraintLayout, an image and a
 * FrameLayout, all assigned once. The constructor takes them in a different order from the field
 * declarations, so a subclass must pass slots in parameter order.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBaseBinding
  extends ViewDataBinding
{
  public final FrameLayout frameContainer;
  public final ImageView imageView;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  
  public FrameContentBaseBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView, ConstraintLayout paramConstraintLayout, ImageView paramImageView, FrameLayout paramFrameLayout)
  {
    super(paramObject, paramView, paramInt);
    this.titleText = paramTextView;
    this.rootLayout = paramConstraintLayout;
    this.imageView = paramImageView;
    this.frameContainer = paramFrameLayout;
  }
}
