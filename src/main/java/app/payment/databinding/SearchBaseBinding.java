/*
 * Holds the views of a searchable list: a ConstraintLayout, a cross icon, a plain View (lineView),
 * a RecyclerView, an EditText, a Space and a no-items text, all assigned once. The constructor
 * takes them in an order that differs from the field declarations. rootLayout holds whichever
 * layout the subclass passes, not necessarily the inflated root.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding
  extends ViewDataBinding
{
  public final ImageView crossIcon;
  public final View lineView;
  public final RecyclerView moreRecycler;
  public final ConstraintLayout rootLayout;
  public final EditText searchEditText;
  public final Space spaceView;
  public final TextView noItemText;
  
  public SearchBaseBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, ImageView paramImageView, View paramView1, RecyclerView paramRecyclerView, EditText paramEditText, Space paramSpace, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramConstraintLayout;
    this.crossIcon = paramImageView;
    this.lineView = paramView1;
    this.moreRecycler = paramRecyclerView;
    this.searchEditText = paramEditText;
    this.spaceView = paramSpace;
    this.noItemText = paramTextView;
  }
}
