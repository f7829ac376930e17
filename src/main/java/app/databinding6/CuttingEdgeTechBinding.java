/*
 * Binds a layout that is a ConstraintLayout root around a single RecyclerView, exposing the list
 * through BaseRecyclerBinding and the root through rootLayout. mapBindings fills a two-slot array
 * with the root at slot 0 and the list at slot 1. The array constructor sorts them into place,
 * clears the root's layout tag, tags the root with this binding and schedules a first rebind.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

public class CuttingEdgeTechBinding extends BaseRecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cutting_edge_tech_rv, 1);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public CuttingEdgeTechBinding(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    // This runs after the flag is set and outside the lock. The rebind it schedules ends in
    // executeBindings, which resets the flag to 0.
    requestRebind();
  }

  public CuttingEdgeTechBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
