/*
 * Binds a payment summary layout that places three included layouts (empty_state_no_network,
 * empty_state_error, progress_bar) around a toolbar, a list and a bottom bar. The bottom bar holds
 * price texts and a pay button. mapBindings collects twelve slots, the constructor hands them to
 * PaymentDetailsBinding, and the three child bindings are then registered as contained.
 * invalidateAll, hasPendingBindings and executeBindings each handle dirtyFlags first. They then
 * visit footerBinding, headerBinding and bottomSheetBinding, in that order.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

public class PaymentSummaryBinding2
  extends PaymentDetailsBinding
{
  /**
   * Twelve slots: 0 for the root, 2 to 4 for the included bindings, and 1 plus 5 to 11 for the
   * views listed in viewsById.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray viewsById;
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    // All three includes sit inside the slot 0 root and land in slots 2, 3 and 4. Their layout ids
    // come from the imported R, while the viewsById ids use the fully qualified payment R.
    includes.setIncludes(0, new String[] { "empty_state_no_network", "empty_state_error", "progress_bar" }, new int[] { 2, 3, 4 }, new int[] { R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar });
    viewsById = new SparseIntArray();
    viewsById.put(com.dornerio.tbapp.payment.R.id.toolbar_actionbar, 1);
    viewsById.put(com.dornerio.tbapp.payment.R.id.recycler, 5);
    viewsById.put(com.dornerio.tbapp.payment.R.id.bottom_layout, 6);
    viewsById.put(com.dornerio.tbapp.payment.R.id.monthly_tv, 7);
    viewsById.put(com.dornerio.tbapp.payment.R.id.new_price_tv, 8);
    viewsById.put(com.dornerio.tbapp.payment.R.id.old_price_tv, 9);
    viewsById.put(com.dornerio.tbapp.payment.R.id.off_tv, 10);
    viewsById.put(com.dornerio.tbapp.payment.R.id.pay_btn, 11);
  }
  
  public PaymentSummaryBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 12, includes, viewsById));
  }
  
  public PaymentSummaryBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Local field count is 3, one per included binding, which is why invalidateAll uses 8L (1L
    // shifted left by 3).
    super(paramDataBindingComponent, paramView, 3, (ConstraintLayout)paramArrayOfObject[6], (EmptyStateBaseBinding)paramArrayOfObject[3], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[8], (LinearButtonBinding)paramArrayOfObject[2], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[9], (MaterialButton)paramArrayOfObject[11], (ProgressBarBinding)paramArrayOfObject[4], (RecyclerView)paramArrayOfObject[5], (View)paramArrayOfObject[1]);
    // Each child can only be registered after super has assigned the child fields.
    setContainedBinding(this.headerBinding);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setContainedBinding(this.footerBinding);
    setContainedBinding(this.bottomSheetBinding);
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
    // Each child gets its own pending pass after this binding's flags are cleared under the lock.
    ViewDataBinding.executeBindingsOn(this.footerBinding);
    ViewDataBinding.executeBindingsOn(this.headerBinding);
    ViewDataBinding.executeBindingsOn(this.bottomSheetBinding);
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
    // Checking stops at the first child that has pending work.
    if (this.footerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.bottomSheetBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 8L;
    }
    // All three children are invalidated before requestRebind, so the one scheduled pass refreshes
    // them too.
    this.footerBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    this.bottomSheetBinding.invalidateAll();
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
