/*
 * Concrete binding whose whole layout is a single FrameLayout. With no id table, mapBindings fills
 * one slot, the root, which becomes frameContainer in FrameLayoutBinding2; the constructor then
 * marks the binding dirty. No variables are bound, so executeBindings only resets dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FrameLayoutBinding2Impl extends FrameLayoutBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view other than the root needs a slot.
   */
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flags of pending bindings
  public long dirtyFlags = -1L;

  public FrameLayoutBinding2Impl(DataBindingComponent bindingComponent,
      View view) {
    // Count 1: only slot 0, the root FrameLayout.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  public FrameLayoutBinding2Impl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0
        , (FrameLayout) bindings[0]
        );
    // The superclass has already stored the root, so its tag is cleared through that field before
    // setRootTag records this binding.
    this.frameContainer.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions and requests a new rebind to refresh UI with new data.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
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

  /*
   * Executes pending bindings.
   */
  @Override
  public void executeBindings(){
    synchronized(this)
    {
      dirtyFlags=0L;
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
