/*
 * Binds the won layout. Five view ids map to slots 1 to 5, mapBindings fills a six-slot array with
 * the root at slot 0, and the constructor passes slots 1 to 5 to the base class and keeps the root
 * in wonRootLayout. The dirty flag is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each while holding this object's lock.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.scholarship_module.R;

public class WonBinding extends WonBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scholarship_won_cl, 1);
    sViewsWithIds.put(R.id.scholarship_won_bg_iv, 2);
    sViewsWithIds.put(R.id.scholarship_won_title_tv, 3);
    sViewsWithIds.put(R.id.scholarship_won_subtitle_tv, 4);
    sViewsWithIds.put(R.id.scholarship_apply_tv, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout wonRootLayout;

  public WonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public WonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in base parameter order, so slot 5 (the apply text) comes first and slot 3
    // (the title) comes last; the root in slot 0 goes to wonRootLayout instead.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The root cast fails with ClassCastException unless slot 0 is a ConstraintLayout; its tag is
    // then cleared before setRootTag links it to this binding.
    this.wonRootLayout = (ConstraintLayout) bindings[0];
    this.wonRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0 and schedules a rebind; the flag starts at all ones, becomes 0x1 during
   * construction and is reset to 0 by executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
