/*
 * Concrete binding for a layout whose only bound view is a ComposeView. The two-argument
 * constructor maps the view tree into a one-slot array and passes slot 0 to the superclass as the
 * ComposeView. It then tags the root. From then on dirtyFlags tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it, with no variables or observed fields
 * involved.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ComposeOnlyBinding extends AbstractComposeViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags = -1;
  public ComposeOnlyBinding(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for one slot with no includes and no id table, so only the root is
    // captured, at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ComposeOnlyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local observable fields, which matches onFieldChange ignoring every change. Slot 0
    // is both the root and the ComposeView.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[0]
        );
    // Clears the root view's plain tag. setRootTag then attaches this binding to the root.
    this.composeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty with bit 0x1 before requestRebind() runs outside the lock.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so no variable ever changes
        // dirtyFlags.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
