/*
 * Concrete binding for a layout with one ChipGroup in slot 1 under a ConstraintLayout root in slot
 * 0. It passes the group to ChipGroupBinding and has no variables, so binding only clears the
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.dornerio.tbapp.R;

public class SubjectTagsBinding extends ChipGroupBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subject_tags_cg, 1);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public SubjectTagsBinding(DataBindingComponent component, View root) {
    // 2 slots: the root and the chip group. There are no included layouts.
    this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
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
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // No local fields, so bit 0 (value 1) marks everything dirty before requestRebind schedules
      // a pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public SubjectTagsBinding(DataBindingComponent component, View root, Object[] boundObjects) {
    super(component, root, 0
      , (ChipGroup) boundObjects[1]);
    this.rootLayout = (ConstraintLayout) boundObjects[0];
    // Clearing the root's tag and then calling setRootTag leaves the root linked to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
