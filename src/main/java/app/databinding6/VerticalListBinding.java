/*
 * Concrete binding for a ConstraintLayout screen that includes four child layouts (a toolbar,
 * no-network and error empty states, and a progress bar) plus a RecyclerView. The static tables
 * tell mapBindings where the includes and the list sit, and the constructor passes them to
 * VerticalListBaseBinding and registers each include as a contained binding. invalidateAll,
 * hasPendingBindings and executeBindings act on this binding's flag, then forward to all four
 * children in one fixed order.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;
import app.databinding7.ScreenBaseBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class VerticalListBinding extends VerticalListBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 for the root, 1 to 4 for the includes and 5 for the RecyclerView.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 places the includes directly in the root; each include tag is paired with its slot
    // and layout resource, so empty_state_error lands in slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_default", "empty_state_no_network", "empty_state_error", "progress_bar"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.toolbar_default, R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    // The list id comes from the select module's R, while the layouts above use the imported ui R.
    sViewsWithIds.put(com.dornerio.tbapp.select.R.id.vertical_list_rv, 5);
  }

  public final ConstraintLayout containerLayout;

  // dirty flags of pending bindings
  public long dirtyFlags = -1L;

  public VerticalListBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  public VerticalListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Local field count is 4, and include slots are cast by layout: slot 3 (empty_state_error) to
    // EmptyStateBaseBinding, 2 (empty_state_no_network) to LinearButtonBinding, 4 to
    // ProgressBarBinding and 1 (toolbar_default) to ScreenBaseBinding.
    super(bindingComponent, view, 4
        , (EmptyStateBaseBinding) bindings[3]
        , (LinearButtonBinding) bindings[2]
        , (ProgressBarBinding) bindings[4]
        , (ScreenBaseBinding) bindings[1]
        , (RecyclerView) bindings[5]
        );
    // Makes this binding the include's container so it rebinds as part of this one; it must follow
    // super, which assigns the field.
    setContainedBinding(this.emptyStateError);
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    setContainedBinding(this.emptyStateNoNetwork);
    setContainedBinding(this.progressBar);
    setContainedBinding(this.toolbar);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions and requests a new rebind to refresh UI with new data.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16L is nonzero, which is all hasPendingBindings checks for this binding's own state.
      dirtyFlags = 16L;
    }
    toolbar.invalidateAll();
    emptyStateNoNetwork.invalidateAll();
    emptyStateError.invalidateAll();
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked under the lock first; the children are then asked one by one, and the
    // first one with pending work ends the check.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (emptyStateNoNetwork.hasPendingBindings()) {
      return true;
    }
    if (emptyStateError.hasPendingBindings()) {
      return true;
    }
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /*
   * Executes pending bindings.
   */
  @Override
  public void executeBindings(){
    synchronized(this)
    {
      dirtyFlags=0L;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(emptyStateNoNetwork);
    executeBindingsOn(emptyStateError);
    executeBindingsOn(progressBar);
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
