/*
 * Concrete binding for a layout with a ConstraintLayout root and three TextViews. mapBindings
 * fills four slots from the id table. The constructor passes slots 2, 3 and 1 to the superclass,
 * keeps slot 0 as rootLayout, tags the root and marks the binding dirty. executeBindings then just
 * clears the flag, because no variables or observed fields exist.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class TestDetailsBinding extends ThreeTextViewsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // Ids of the bound views, mapped to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.test_title_tv, 1);
    sViewsWithIds.put(R.id.duration_tv, 2);
    sViewsWithIds.put(R.id.max_marks_tv, 3);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public TestDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 for the root and 1 to 3 for the text view ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TestDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // All three casts are TextView, so the slot order here alone decides which superclass
    // parameter each view fills. Slot 1 goes last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after all assignments, leaving dirtyFlags at 0x1 and a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1 under the lock. hasPendingBindings() then reports true until executeBindings() runs.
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
      // Zeroes the flag, so hasPendingBindings reports false until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field can schedule a rebind.
        return false;
    }
}
