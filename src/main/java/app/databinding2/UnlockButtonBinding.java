/*
 * Binds an unlock prompt layout: a text in slot 1 and a MaterialButton in slot 2 under a
 * constraint root. The constructor forwards both to ButtonTextBinding2, keeps the root, tags it
 * and marks the binding dirty. No variables exist, so executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class UnlockButtonBinding extends ButtonTextBinding2 {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Two ids plus the root in slot 0 give the array size 3 passed to mapBindings. Slot numbers here
   * decide which array index each cast below reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textView12, 1);
    sViewsWithIds.put(R.id.unlock_btn, 2);
  }

  /**
   * Dirty mask: -1 at first, then 1 after invalidateAll and 0 after executeBindings.
   * hasPendingBindings treats any nonzero value as pending.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public UnlockButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public UnlockButtonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // textView12 from slot 1 is cast to TextView and unlock_btn from slot 2 to MaterialButton. A
    // layout giving either id another widget type throws here.
    super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MaterialButton) bindings[2]
            );
    // The root is kept in this class. Its tag is cleared before setRootTag stores this binding on
    // the root view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
