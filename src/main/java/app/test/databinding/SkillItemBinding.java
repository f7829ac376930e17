/*
 * Concrete binding for a layout with a ConstraintLayout root and ten views that carry ids, three
 * of them ProgressBars. mapBindings fills eleven slots from the id table. The constructor casts
 * slots 1 to 10 into the superclass order and keeps slot 0 as rootLayout, then invalidateAll sets
 * the dirty flag and requests a rebind. executeBindings only clears that flag: setVariable stores
 * nothing and no field is observed, so nothing pushes values into the views.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class SkillItemBinding extends ThreeProgressBarsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // Ids of the bound views, mapped to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.skill_title_tv, 1);
    sViewsWithIds.put(R.id.skill_info_tooltip_iv, 2);
    sViewsWithIds.put(R.id.skill_info_tooltip_ll, 3);
    sViewsWithIds.put(R.id.skill_info_tooltip_tv, 4);
    sViewsWithIds.put(R.id.constraintLayout3, 5);
    sViewsWithIds.put(R.id.personality_skill_item_progress_ll, 6);
    sViewsWithIds.put(R.id.skill_item_progress_low_pb, 7);
    sViewsWithIds.put(R.id.skill_item_progress_medium_pb, 8);
    sViewsWithIds.put(R.id.skill_item_progress_high_pb, 9);
    sViewsWithIds.put(R.id.skill_prgress_tv, 10);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public SkillItemBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root at 0 plus the ids at 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public SkillItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass: the ProgressBars go in as slots 9, 7 and 8, so the high_pb
    // id comes before the low and medium ones. They share a type, so a wrong order would still
    // compile.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the root. A null there would make setTag throw NullPointerException.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind once everything is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, so hasPendingBindings() just tests for nonzero.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checked under the lock shared with invalidateAll() and executeBindings().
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
      // Resets to 0, so hasPendingBindings returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never request a rebind.
        return false;
    }
}
