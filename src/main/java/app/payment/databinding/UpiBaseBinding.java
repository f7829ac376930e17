/*
 * Holds the views of a layout with a title card and title text, a loader, a list, and a proceed
 * button. It also holds a container, a group, an edit text and an error text, a Space, a plain
 * line view and a newIconText, plus the BaseProgressFooterBinding of an included layout. The
 * constructor assigns all thirteen fields once, in parameter order rather than declaration order.
 * Nothing here forwards lifecycle calls to partnerItem.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UpiBaseBinding
  extends ViewDataBinding
{
  public final RelativeLayout collectUpiContainer;
  public final Group collectUpiGroup;
  public final TextView invalidUpiText;
  public final View lineView;
  public final ProgressBar loaderView;
  public final RecyclerView innerRecycler;
  public final AppCompatButton proceedButton;
  public final BaseProgressFooterBinding partnerItem;
  public final Space space;
  public final TextView newIconText;
  public final CardView titleCard;
  public final EditText upiEditText;
  public final TextView titleText;
  
  public UpiBaseBinding(Object paramObject, View paramView, int paramInt, AppCompatButton paramAppCompatButton, RelativeLayout paramRelativeLayout, Group paramGroup, EditText paramEditText, TextView paramTextView1, BaseProgressFooterBinding paramBaseProgressFooterBinding, View paramView1, TextView paramTextView2, CardView paramCardView, ProgressBar paramProgressBar, RecyclerView paramRecyclerView, Space paramSpace, TextView paramTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.proceedButton = paramAppCompatButton;
    this.collectUpiContainer = paramRelativeLayout;
    this.collectUpiGroup = paramGroup;
    this.upiEditText = paramEditText;
    this.invalidUpiText = paramTextView1;
    this.partnerItem = paramBaseProgressFooterBinding;
    this.lineView = paramView1;
    this.newIconText = paramTextView2;
    this.titleCard = paramCardView;
    this.loaderView = paramProgressBar;
    this.innerRecycler = paramRecyclerView;
    this.space = paramSpace;
    this.titleText = paramTextView3;
  }
}
