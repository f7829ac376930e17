/*
 * Binds a layout whose only view is its root FrameLayout. With no id map and no includes,
 * mapBindings returns a one-slot array, and slot 0 becomes frameRoot. The constructor clears that
 * view's tag, tags the root with this binding and marks itself dirty. executeBindings only resets
 * the flag, since no variables are bound.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class ScholarshipFrameBinding2 extends FrameBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public ScholarshipFrameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ScholarshipFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    this.frameRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0 and schedules a rebind; the flag starts at all ones, is narrowed to 0x1 during
   * construction and is returned to 0 by executeBindings.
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
     * Returns true for any variable id and value without storing or applying them.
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
