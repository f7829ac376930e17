/*
 * Binds a layout of two images and one text. mapBindings fills four slots from viewsById, with
 * slot 0 being the root ConstraintLayout. The constructor passes slots 3, 1 and 2 to
 * IconLabelBinding in that constructor's parameter order. No layouts are included and no variables
 * are bound, so the lifecycle only moves dirtyFlags between 1L and 0L.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class EmiInfoBinding
  extends IconLabelBinding
{
  /**
   * This is null because the layout includes no other layouts; mapBindings then fills the slots
   * from viewsById alone.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewsById = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewsById.put(R.id.emi_rupee_iv, 1);
    viewsById.put(R.id.paying_first_down_payment_tv, 2);
    viewsById.put(R.id.emi_info_iv, 3);
  }
  
  public EmiInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 4 is one past the highest slot index in viewsById, which is 3; slot 0 is the root.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, includes, viewsById));
  }
  
  public EmiInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Zero local fields are passed, so invalidateAll uses 1L, which is 1L shifted left by 0.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2]);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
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
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    // There are no contained bindings, so requestRebind alone schedules the pass, and that pass
    // only clears the flag.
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
