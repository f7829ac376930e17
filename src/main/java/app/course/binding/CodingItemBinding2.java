/*
 * Binds a coding-item card layout by locating its views once and handing them to ProgramHolder,
 * but it binds no data: setVariable and onFieldChange do nothing, and executeBindings only clears
 * the dirty flags. The public constructor calls ViewDataBinding.mapBindings, which walks the
 * inflated hierarchy and fills an 18-slot array using the id table built in the static block. The
 * second constructor casts each slot to its view type in the order ProgramHolder expects.
 * Construction ends with invalidateAll, so a rebind is pending until executeBindings runs.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import androidx.databinding.DataBindingComponent;

public class CodingItemBinding2 extends ProgramHolder  {

  /**
   * No included layouts, so null is passed to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not listed because the
   * constructor reads the root from it. Changing a slot number here means changing the matching
   * cast below, or the wrong view or a ClassCastException results.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.number_oval_iv, 1);
    sViewsWithIds.put(R.id.locked_iv, 2);
    sViewsWithIds.put(R.id.timeline_iv, 3);
    sViewsWithIds.put(R.id.entity_count_tv, 4);
    sViewsWithIds.put(R.id.coding_item_cv, 5);
    sViewsWithIds.put(R.id.coding_mod, 6);
    sViewsWithIds.put(R.id.practice_logo_cv, 7);
    sViewsWithIds.put(R.id.coding_logo_cl, 8);
    sViewsWithIds.put(R.id.coding_logo_iv, 9);
    sViewsWithIds.put(R.id.entity_type_tv, 10);
    sViewsWithIds.put(R.id.coding_name_tv, 11);
    sViewsWithIds.put(R.id.coding_description_tv, 12);
    sViewsWithIds.put(R.id.start_activity_cl, 13);
    sViewsWithIds.put(R.id.coding_cta_tv, 14);
    sViewsWithIds.put(R.id.start_entity_iv, 15);
    sViewsWithIds.put(R.id.auto_start_timer_cl, 16);
    sViewsWithIds.put(R.id.quiz_start_pb, 17);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

  public CodingItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array length: slot 0 for the root plus slots 1 to 17 from the table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public CodingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match ProgramHolder's constructor exactly; for example,
    // ProgramHolder.root receives slot 16, the auto_start_timer_cl view, while the layout root
    // from slot 0 goes to mRoot.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (android.widget.ProgressBar) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.view.View) bindings[3]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read on the root view; setRootTag then stores this binding
    // on the root so it can be looked up from the view.
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 is the only flag this class uses; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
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
      // With nothing to bind, executing only clears the flags, which keeps hasPendingBindings
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }
}
