/*
 * Concrete binding for a layout with a ConstraintLayout root and one RecyclerView. mapBindings
 * fills a two-slot array from the id table. The RecyclerView in slot 1 goes to the superclass and
 * the root in slot 0 is kept here. invalidateAll then marks the binding dirty. Rebinding only
 * clears the flag, because nothing is stored by setVariable and no field is observed.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class ItemsRecyclerBinding extends RecyclerViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // Ids of the bound views, mapped to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.items_rv, 1);
  }

  public final ConstraintLayout rootLayout;

  /**
   * All 64 bits set, so the binding counts as pending from construction on.
   */
  public long dirtyFlags = -1;
  public ItemsRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: index 0 for the root and index 1 for the RecyclerView id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemsRecyclerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is set, so hasPendingBindings() turns true until executeBindings() clears it.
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
      // Only resets the flag. No view is updated here.
      this.dirtyFlags = 0;
    }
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
