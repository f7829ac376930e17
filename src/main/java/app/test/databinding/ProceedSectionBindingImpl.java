/*
 * Creates a ProceedSectionBinding from an inflated tree. Its bindings array holds two layouts with
 * no id entry in slots 0 and 1, and five id-mapped views in slots 2 to 6. The constructor casts
 * these into the parent's fields and its own two ConstraintLayout fields. Binding state is a
 * single dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.test.R;

public class ProceedSectionBindingImpl extends ProceedSectionBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id slots start at 2 because slot 1 is taken by a second layout that has no entry in this
    // table.
    sViewsWithIds.put(R.id.vertical_divider, 2);
    sViewsWithIds.put(R.id.vertical_divider_bottom, 3);
    sViewsWithIds.put(R.id.main_title_tv, 4);
    sViewsWithIds.put(R.id.title_tv, 5);
    sViewsWithIds.put(R.id.proceed_mb, 6);
  }

  public ProceedSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ProceedSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (MaterialButton) bindings[6],
        (TextView) bindings[5],
        (View) bindings[2], (View) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    // Slot 1 has its tag cleared just as the root does, so it must be non-null or this line
    // throws.
    this.secondRootLayout = (ConstraintLayout) bindings[1];
    this.secondRootLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // views
  public final ConstraintLayout secondRootLayout;
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
