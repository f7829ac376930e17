/*
 * Binds the FAQ list layout, which has a constraint root and one mapped LinearLayout. The
 * constructor casts slot 0 and slot 1, passes them to the parent, clears the root's tag, stores
 * this binding on the root and marks it dirty. With no variables, executeBindings only clears the
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class FaqListBinding extends ContentLinearBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * One id in slot 1 plus the root in slot 0 gives the array size 2 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.faq_list_ll, 1);
  }

  /**
   * Dirty mask: 1 after invalidateAll and 0 after executeBindings. hasPendingBindings reports any
   * nonzero value.
   */
  public long mDirtyFlags = -1;

  public FaqListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FaqListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rootLayout is not declared in this class. Clearing its tag therefore relies on the
    // superclass constructor having stored the root passed here as the first view.
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            );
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
        // Reports every variable id as accepted and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
