/*
 * Concrete binding for a layout with a ConstraintLayout root and nine views that carry ids. The
 * static id table tells mapBindings which array slot each view lands in. The second constructor
 * casts those slots in the order the superclass expects and keeps the root itself. dirtyFlags is
 * the only state that changes: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it and hasPendingBindings reads it, all under the instance lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class FilterChipGroupBinding extends ChipsLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is left for the root, so the table uses slots 1 to 9.
   */
  public static final SparseIntArray sViewsWithIds;

  // Ids of the bound views, mapped to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_loading, 1);
    sViewsWithIds.put(R.id.empty_state_no_data, 2);
    sViewsWithIds.put(R.id.targets_selected_compose_view, 3);
    sViewsWithIds.put(R.id.filter_group, 4);
    sViewsWithIds.put(R.id.filter_tv, 5);
    sViewsWithIds.put(R.id.filter_chip_group_container, 6);
    sViewsWithIds.put(R.id.filter_chip_group, 7);
    sViewsWithIds.put(R.id.individual_pyp_RV, 8);
    sViewsWithIds.put(R.id.pass_pro_bottom_sticky_strip_cv, 9);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
   */
  public long dirtyFlags = -1;
  public FilterChipGroupBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root at index 0 plus the nine ids at 1 through 9. Adding an id to the table
    // needs a higher count here, or its index falls outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public FilterChipGroupBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not index order: slot 2 goes first and
    // slot 1 goes sixth. A view of the wrong type at any slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (com.google.android.material.chip.ChipGroup) bindings[7]
        , (android.widget.HorizontalScrollView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.compose.ui.platform.ComposeView) bindings[9]
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        );
    // Slot 0 is the root. If it were null, the setTag call below would throw NullPointerException.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the flag is set and a rebind requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so the initial all-ones value becomes exactly 0x1.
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
    // Clears every dirty bit. A later invalidateAll() sets bit 0x1 again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and discards the value. No variable affects dirtyFlags.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to an observed field asks for a rebind.
        return false;
    }
}
