/*
 * Concrete binding for a layout with a ConstraintLayout root, one TextView and two
 * MaterialButtons. mapBindings fills four slots using the id table. The constructor passes slots
 * 3, 2 and 1 to the superclass, keeps slot 0 as rootLayout and ends with invalidateAll. After that
 * dirtyFlags is the only state that changes, guarded by the instance lock in invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class TestSubmitBinding extends DialogButtonsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // Ids of the bound views, mapped to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.test_submit_info_tv, 1);
    sViewsWithIds.put(R.id.proceed_mb, 2);
    sViewsWithIds.put(R.id.cancel_mb, 3);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding is pending before invalidateAll narrows it to 0x1.
   */
  public long dirtyFlags = -1;
  public TestSubmitBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, then the three ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TestSubmitBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reverse index order: slot 3 goes first and slot 1 last. Both buttons share a type, so
    // swapping slots 2 and 3 would compile and give each button the other's parameter.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1 under the lock before requestRebind() is called outside it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads dirtyFlags under the lock, so a concurrent executeBindings() or invalidateAll() is seen in full.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag without touching any view.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change.
        return false;
    }
}
