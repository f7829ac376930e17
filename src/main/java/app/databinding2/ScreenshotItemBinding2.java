/*
 * Binds a layout whose root ConstraintLayout and three ID-mapped views (two images and a text
 * view) all go to the superclass, so this class adds no view fields. mapBindings fills four slots,
 * and the second constructor casts them in superclass parameter order. It then clears container's
 * tag, attaches the binding to the root and marks it dirty. dirtyFlags, guarded by this object's
 * lock, is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ScreenshotItemBinding2 extends CardSmallBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.dornerio.tbapp.R.id.screenshot_iv, 1);
    viewIdMap.put(com.dornerio.tbapp.R.id.delete_button_iv, 2);
    viewIdMap.put(com.dornerio.tbapp.R.id.time_tv, 3);
  }

  // runtime

  public long dirtyFlags = -1;
  public ScreenshotItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 plus the IDs at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  public ScreenshotItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed first because arguments follow the superclass parameter list, not slot
    // numbers.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock makes this read consistent with invalidateAll() and executeBindings().
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
