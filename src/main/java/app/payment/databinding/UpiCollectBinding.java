/*
 * Binds a layout whose root is a CardView (slot 0) holding a ConstraintLayout (slot 1) that
 * includes payment_partner_vertical_item. mapBindings fills fourteen slots, and the constructor
 * passes them to UpiBaseBinding in that constructor's parameter order. The included partner
 * binding is then registered as contained. invalidateAll, hasPendingBindings and executeBindings
 * each handle dirtyFlags first and then forward to partnerItem. No variables are bound.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.payment.R;

public class UpiCollectBinding
  extends UpiBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewsById;
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    // Fourteen slots: 0 and 1 for the card and its inner layout, 2 for the included binding, and 3
    // to 13 for the ids in viewsById.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(14);
    includes = localIncludedLayouts;
    // The first argument is 1, not 0, because the include sits inside the ConstraintLayout at slot
    // 1 rather than in the root; its binding lands in slot 2.
    localIncludedLayouts.setIncludes(1, new String[] { "payment_partner_vertical_item" }, new int[] { 2 }, new int[] { R.layout.payment_partner_vertical_item });
    viewsById = new SparseIntArray();
    viewsById.put(R.id.tv_title, 3);
    viewsById.put(R.id.new_icon_tv, 4);
    viewsById.put(R.id.payment_medium_loader, 5);
    viewsById.put(R.id.recycler_inner, 6);
    viewsById.put(R.id.line, 7);
    viewsById.put(R.id.collect_upi_container, 8);
    viewsById.put(R.id.et_upi, 9);
    viewsById.put(R.id.btn_proceed, 10);
    viewsById.put(R.id.invalid_upi_tv, 11);
    viewsById.put(R.id.space, 12);
    viewsById.put(R.id.collect_upi_group, 13);
  }
  
  public UpiCollectBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 14, includes, viewsById));
  }
  
  public UpiCollectBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The root CardView at slot 0 becomes titleCard. The local field count of 1 gives
    // invalidateAll its flag 2L (1L shifted left by 1).
    super(paramDataBindingComponent, paramView, 1, (AppCompatButton)paramArrayOfObject[10], (RelativeLayout)paramArrayOfObject[8], (Group)paramArrayOfObject[13], (EditText)paramArrayOfObject[9], (TextView)paramArrayOfObject[11], (BaseProgressFooterBinding)paramArrayOfObject[2], (View)paramArrayOfObject[7], (TextView)paramArrayOfObject[4], (CardView)paramArrayOfObject[0], (ProgressBar)paramArrayOfObject[5], (RecyclerView)paramArrayOfObject[6], (Space)paramArrayOfObject[12], (TextView)paramArrayOfObject[3]);
    setContainedBinding(this.partnerItem);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[1]);
    this.rootLayout.setTag(null);
    // Both views mapped by tag, slots 0 and 1, have their tags cleared before setRootTag links the
    // binding to paramView.
    this.titleCard.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    // Runs the included partner binding's pending pass after this binding's flags are cleared
    // under the lock.
    ViewDataBinding.executeBindingsOn(this.partnerItem);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // A pending change in the included partner layout makes this binding report pending as well.
    if (this.partnerItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    // The partner binding is invalidated before requestRebind, so the one scheduled pass refreshes
    // both bindings.
    this.partnerItem.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
