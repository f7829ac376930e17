/*
 * Concrete binding for a layout with a ConstraintLayout root and seven views that carry ids: three
 * ImageViews, three TextViews and a plain View. mapBindings fills eight slots from the id table.
 * The constructor passes slots 1, 3, 2, 5, 6, 4 and 7 to the superclass, keeps slot 0 as
 * rootLayout and calls invalidateAll. After that only dirtyFlags changes, and rebinding only
 * clears it.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class VideoSolutionBinding extends IconTextBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // Ids of the bound views, mapped to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_divider, 1);
    sViewsWithIds.put(R.id.thumbnail_iv, 2);
    sViewsWithIds.put(R.id.play_iv, 3);
    sViewsWithIds.put(R.id.title_tv, 4);
    sViewsWithIds.put(R.id.time_icon_iv, 5);
    sViewsWithIds.put(R.id.time_tv, 6);
    sViewsWithIds.put(R.id.view_video_solution_tv, 7);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts with all 64 bits set, so work counts as pending even before invalidateAll.
   */
  public long dirtyFlags = -1;
  public VideoSolutionBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 for the root and 1 to 7 for the ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public VideoSolutionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order matches the superclass parameters: slot 3 comes before slot 2, and slot 6
    // before slot 4. The three ImageView casts share a type, as do the three TextView casts, so a
    // swap still compiles.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Slot 0 must hold a ConstraintLayout, or the cast throws ClassCastException.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1 under the lock. requestRebind() is called once the lock is released.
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
      // Zeroes the flag only. No view is updated.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can request a rebind.
        return false;
    }
}
