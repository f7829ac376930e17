/*
 * Binds a layout with two ConstraintLayouts in slots 0 and 1, neither of which has an id in the
 * table, plus four id-mapped views in slots 2 to 5. Those four go to the parent's View,
 * FrameLayout and two RecyclerView parameters. mapBindings fills six slots; the array constructor
 * casts them, clears both layouts' tags and marks the binding dirty. dirtyFlags, written under the
 * instance lock, is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class SubjectwiseBinding2 extends FrameRecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_items, 2);
    sViewsWithIds.put(R.id.rootCard, 3);
    sViewsWithIds.put(R.id.subjectwise_top_rv, 4);
    sViewsWithIds.put(R.id.subjectwise_bottom_rv, 5);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  // this is an instance of a binding, per instance we have a different dirty flags information
  public long dirtyFlags = -1L;

    public SubjectwiseBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root,
          ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SubjectwiseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 5 is passed before slot 4 because the casts follow the parent's parameter order;
      // reordering them would still compile but attach each RecyclerView to the other field.
      super(bindingComponent, root, 0
          , (android.view.View) bindings[2]
          , (android.widget.FrameLayout) bindings[3]
          , (androidx.recyclerview.widget.RecyclerView) bindings[5]
          , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
      this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.topLayout.setTag(null);
      this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
      this.bottomLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void executeBindings() {
      synchronized(this) {
        dirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
      synchronized(this) {
        // Sets a nonzero flag, so hasPendingBindings reports true until the requested rebind runs.
        dirtyFlags = 0x1L;
      }
      requestRebind();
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
