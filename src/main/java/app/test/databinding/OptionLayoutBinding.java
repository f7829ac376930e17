/*
 * Concrete binding for a layout with a ConstraintLayout root and one LinearLayout. mapBindings
 * fills a two-slot array. Slot 1 goes to the superclass as a LinearLayout and slot 0 stays here as
 * rootLayout. invalidateAll then flags a pending rebind, and rebinding just clears that flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class OptionLayoutBinding extends ContainerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // Ids of the bound views, mapped to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.option_layout, 1);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public OptionLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and the single id at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public OptionLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast throws ClassCastException if the view with that id is not a LinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 0x1 and asks for a rebind. executeBindings later answers it by clearing
    // the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
