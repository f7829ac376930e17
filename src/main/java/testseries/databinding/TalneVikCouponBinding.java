/*
 * Binds a coupon section layout. mapBindings fills three slots from the root. Slot 1 becomes
 * couponImage, slot 2 becomes sectionTitleText, and slot 0 stays here as rootLayout. No variables
 * are bound, so a dirty flag alone tracks pending work: the constructor and invalidateAll set it
 * and request a rebind, and executeBindings clears it.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.mivivo_module.R;

public class TalneVikCouponBinding extends TalneVikCouponBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 must match the ImageView and TextView casts in the constructor. Slot 0 is left
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pass_pro_coupon_imageView, 1);
    sViewsWithIds.put(R.id.test_series_section_group_count_title_tv, 2);
  }

  public final ConstraintLayout rootLayout;

  public TalneVikCouponBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two ids. An id missing from the layout leaves a null field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TalneVikCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind.
    invalidateAll();
  }

  /**
   * Nonzero from the start, so hasPendingBindings is true until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    // Only the flag changes; no view receives a value.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
