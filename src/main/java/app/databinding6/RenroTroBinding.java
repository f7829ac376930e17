/*
 * Binds a list screen whose ConstraintLayout root includes three child layouts, for no-network,
 * error and progress states, plus a RecyclerView. mapBindings walks the root with sIncludes and
 * sViewsWithIds and fills a five-slot array with the root, the three child bindings and the list.
 * Unlike the single-layout bindings beside it, each invalidate, pending check and execute here is
 * passed on to the three children. The screen therefore counts as pending while any child is.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.ui.R;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

public class RenroTroBinding extends RecyclerStateBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Index 0 means all three layouts are included directly in the root. The int array gives them
    // slots 1 to 3, which leaves slot 4 for the list.
    sIncludes.setIncludes(0, 
        new String[] {"empty_state_no_network", "empty_state_error", "progress_bar"},
        new int[] {1, 2, 3},
        new int[] {R.layout.empty_state_no_network, R.layout.empty_state_error,
            R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    // The id comes from the select module's R, while the layouts above use the ui module's R.
    sViewsWithIds.put(com.dornerio.tbapp.select.R.id.selectRenroTroRV, 4);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public RenroTroBinding(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Brings the three child bindings up to date in the same pass as this one.
    executeBindingsOn(errorState);
    executeBindingsOn(emptyState);
    executeBindingsOn(progressBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (errorState.hasPendingBindings()) {
      return true;
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 is binary 1000, which sits above the low three bits that match the three local fields
      // declared to the superclass.
      dirtyFlags = 8;
    }
    errorState.invalidateAll();
    emptyState.invalidateAll();
    progressBar.invalidateAll();
    requestRebind();
  }

  public RenroTroBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3, (EmptyStateBaseBinding) bindings[2]
        , (LinearButtonBinding) bindings[1]
        , (ProgressBarBinding) bindings[3]
        , (RecyclerView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering the children before invalidateAll means their rebind requests from that call go
    // through this binding rather than being scheduled on their own.
    setContainedBinding(this.emptyState);
    setContainedBinding(this.errorState);
    setContainedBinding(this.progressBar);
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
