/*
 * Binds a layout of a back_arrow_iv image, a text and a LottieAnimationView under a root
 * ConstraintLayout. mapBindings fills four slots from viewsById, and the constructor passes them
 * to LottieLabelBinding in that constructor's parameter order. Nothing is included and no
 * variables are bound. On invalidate, the lifecycle sets dirtyFlags to 1L, and on execute it sets
 * them back to 0L.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.payment.R;

public class PaymentSuccessBinding
  extends LottieLabelBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewsById = new SparseIntArray();
  /**
   * Starts at -1L, with all bits set, but the constructor's invalidateAll replaces it with 1L
   * before any pass runs.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewsById.put(R.id.back_arrow_iv, 1);
    viewsById.put(R.id.payment_successful, 2);
    viewsById.put(R.id.course_tick_av, 3);
  }
  
  public PaymentSuccessBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, includes, viewsById));
  }
  
  public PaymentSuccessBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 3 is passed before slot 2 because LottieLabelBinding takes the animation view before
    // the text.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (LottieAnimationView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2]);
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
      // Only this binding's own flag is consulted, since there are no contained bindings.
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
