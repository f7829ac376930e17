/*
 * Binds a layout whose root ConstraintLayout (slot 0) wraps one FrameLayout (slot 1), which is
 * passed to FrameBaseBinding. There are no includes, observed fields or variables. The lifecycle
 * methods therefore only move dirtyFlags between 1L and 0L and call requestRebind.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class PostEmiSuccessBinding
  extends FrameBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewsById = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewsById.put(R.id.post_emi_payment_success_FL, 1);
  }
  
  public PostEmiSuccessBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 2 slots: the root, plus the single FrameLayout mapped in viewsById.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, includes, viewsById));
  }
  
  public PostEmiSuccessBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Zero local fields are passed, so invalidateAll's flag is 1L.
    super(paramDataBindingComponent, paramView, 0, (FrameLayout)paramArrayOfObject[1]);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    // The root's mapping tag is cleared; setRootTag then ties the binding to paramView.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Writes to the long flag happen only under this lock, both here and in invalidateAll. A
      // clear and an invalidate therefore never interleave on a partly written value.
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
