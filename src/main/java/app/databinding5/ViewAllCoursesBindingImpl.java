/*
 * Fills the view-all-courses fields from a four-slot array built by mapBindings. The root
 * LinearLayout occupies slot 0 and is kept here; slots 1 to 3 are found by view ID and passed to
 * the parent. No included layouts or variables exist, so a rebind only clears the dirty flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class ViewAllCoursesBindingImpl extends ViewAllCoursesBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Example: the view with ID view_all_cl lands in slot 2 and is cast to ConstraintLayout for
    // viewAllLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.composeView, 1);
    sViewsWithIds.put(R.id.view_all_cl, 2);
    sViewsWithIds.put(R.id.view_all_courses_tv, 3);
  }

  public final LinearLayout mboundView0;

  /**
   * Nonzero means a rebind is pending; invalidateAll in the constructor sets it to 1 and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1;

  public ViewAllCoursesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ViewAllCoursesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ComposeView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind once every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
