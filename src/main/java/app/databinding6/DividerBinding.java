/*
 * Concrete binding for a ConstraintLayout holding one ImageView with id divider. The short
 * constructor maps the view tree into two slots and the long one passes the ImageView to the
 * ImageBinding constructor, keeps the root and marks the binding dirty. With no variables or
 * observed fields, executeBindings only resets dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class DividerBinding extends ImageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 holds the divider image; slot 0 is the root layout.
    sViewsWithIds.put(R.id.divider, 1);
  }

  public final ConstraintLayout containerLayout;

  // dirty flags of pending bindings
  public long dirtyFlags = -1L;

  public DividerBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  public DividerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A view at divider that is not an ImageView fails this cast with ClassCastException.
    super(bindingComponent, view, 0,
        (ImageView) bindings[1]);
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(view);
    // Replaces the initial -1L dirty value with 1L and schedules a rebind, so the binding starts
    // with pending work.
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
    // Clears the flag under the same lock invalidateAll takes; there are no expressions, so no
    // view changes.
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
