/*
 * Holds the views of a pass item: two TextViews, an icon and a ConstraintLayout, all assigned once
 * by the constructor. rootLayout holds whatever view the subclass passes, which need not be the
 * inflated root.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PassItemBaseBinding
  extends ViewDataBinding
{
  public final TextView activatedView;
  public final ConstraintLayout rootLayout;
  public final ImageView testbookPassIcon;
  public final TextView titleView;
  
  public PassItemBaseBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView, ConstraintLayout paramConstraintLayout)
  {
    super(paramObject, paramView, paramInt);
    this.titleView = paramTextView1;
    this.activatedView = paramTextView2;
    this.testbookPassIcon = paramImageView;
    this.rootLayout = paramConstraintLayout;
  }
}
