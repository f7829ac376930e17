/*
 * Turns an inflated options layout into a SingleCompOptionsBinding. mapBindings places the root
 * ConstraintLayout in slot 0 and single_comp_options_layout in slot 1, and the constructor casts
 * both into fields. The class binds no variables and reacts to no field changes, so its only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornerio.tbapp.test.R;

public class SingleCompOptionsBindingImpl extends SingleCompOptionsBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.single_comp_options_layout, 1);
  }

  public SingleCompOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public SingleCompOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Only the flag is reset. No view is written here, so the views keep whatever other code set
    // on them.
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
