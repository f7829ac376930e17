/*
 * Concrete binding for a layout with a ConstraintLayout root, two TextViews and a divider View.
 * mapBindings fills four slots from the id table. The constructor passes slots 3, 1 and 2 to the
 * superclass, keeps slot 0 as rootLayout, tags the root and calls invalidateAll. A single dirty
 * flag, changed only under the instance lock, tracks whether a rebind is pending.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class TestTitleInfoBinding extends TitleSubtitleBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // Ids of the bound views, mapped to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.title_value, 2);
    sViewsWithIds.put(R.id.divider_view, 3);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public TestTitleInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus the three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TestTitleInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3, the divider id, goes first as a plain View. Slots 1 and 2 are both TextViews, so
    // their order alone decides which parameter each one fills.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty with bit 0x1 only. requestRebind() runs after the lock is released.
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
      // Resets dirtyFlags so hasPendingBindings turns false.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind.
        return false;
    }
}
