/*
 * Binds a search screen to SearchListBinding, with two included layouts, a search result card and
 * a no-result view, as child bindings. mapBindings fills six slots: the root ConstraintLayout at
 * 0, a loading view at 1, the includes at 2 and 3, the search box at 4 and a RecyclerView at 5.
 * executeBindings, hasPendingBindings and invalidateAll each handle this binding first, then
 * toolbarBinding and emptyStateBinding.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class ZenraLinBindingImpl extends SearchListBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Root layout index 0 includes pyp_search_result_card into slot 2 and pyp_search_no_result
    // into slot 3, out of six slots in all.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"pyp_search_result_card", "pyp_search_no_result"},
            new int[] {2, 3},
            new int[] {com.dornerio.tbapp.test.R.layout.pyp_search_result_card,
                com.dornerio.tbapp.test.R.layout.pyp_search_no_result});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.include_loading, 1);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.pyp_search_box, 4);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.search_term_rv, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ZenraLinBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(emptyStateBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child makes the whole screen pending.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (emptyStateBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 2 (0x4), as in the other binding with two includes; any nonzero value counts as
        // pending.
        dirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    emptyStateBinding.invalidateAll();
    requestRebind();
  }

  public ZenraLinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is passed before slot 2, and the local field count is 2 rather than 0.
    super(bindingComponent, root, 2
        , (View) bindings[1]
        , (SearchResultBinding) bindings[3]
        , (SearchView) bindings[4]
        , (DualListBinding) bindings[2]
        , (RecyclerView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers both included bindings as children before invalidateAll reaches them.
    setContainedBinding(this.emptyStateBinding);
    setContainedBinding(this.toolbarBinding);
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
