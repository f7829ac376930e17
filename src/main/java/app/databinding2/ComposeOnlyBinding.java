/*
 * Binds a layout whose root is itself a ComposeView, with no variables and no other mapped views.
 * Construction maps the root, clears its tag, stores this binding on it and marks the binding
 * dirty. The rebind that follows only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.DataBindingComponent;

public class ComposeOnlyBinding extends ComposeHostBinding2 {
  public static final IncludedLayouts sIncludes = null;

  /**
   * A null id map means mapBindings records only the root, so the array passed to the second
   * constructor has one slot.
   */
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * One-bit dirty mask. It starts at -1, the constructor's invalidateAll sets it to 1, and
   * executeBindings resets it to 0. hasPendingBindings reports true for any nonzero value.
   */
  public long mDirtyFlags = -1;

  public ComposeOnlyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ComposeOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is cast to ComposeView, so the layout's root must be a ComposeView or
    // this cast throws.
    super(bindingComponent, root, 0
            , (ComposeView) bindings[0]
            );
    this.composeView.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
