/*
 * Concrete binding that resolves a 13-slot view array and passes twelve of its views to the base
 * constructor, keeping slot 0 as rootLayout. mapBindings fills the array, using viewsWithIds to
 * give each child id its slot. Pending work is tracked only in dirtyFlags: invalidateAll sets it
 * and executeBindings clears it, while none of the setters writes it.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import ui.course.listener.CourseHomeListener;
import androidx.databinding.DataBindingComponent;

public class DoubtClassItemBindingImpl2 extends DoubtClassItemBindingBase {
  /**
   * No included layouts, so mapBindings is given null for them.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each child view id to its slot in the bindings array; slot 0, the root, has no entry.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Starts with every bit set, but the constructor's invalidateAll() replaces it with 16, bit
   * 0x10.
   */
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public DoubtClassItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
      // 13 is the array size: slot 0 for the root plus the 12 ids listed in viewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }
  public DoubtClassItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the base constructor's parameter order, not slot order; for example,
      // doubtClassDateTv is bindings[7] because doubt_class_date_tv maps to 7.
      super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[8]
          , (android.view.View) bindings[12]
          , (android.widget.TextView) bindings[7]
          , (android.widget.TextView) bindings[3]
          , (android.widget.LinearLayout) bindings[6]
          , (android.widget.ImageView) bindings[2]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[11]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[9]
          , (android.widget.ImageView) bindings[10]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // The root's plain tag is cleared first, setRootTag(root) then links the root view to this
      // binding, and invalidateAll() requests the first rebind.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // No view is updated here; clearing the mask is what makes hasPendingBindings() return
          // false.
          dirtyFlags = 0;
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Read under the same lock the writers hold, so any set bit counts as pending.
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assigns 16 outright rather than OR-ing it in, so any earlier bits are replaced.
          dirtyFlags = 16;
      }
      requestRebind();
  }

  @Override
  public void setClickListener(CourseHomeListener clickListener) {
      // Stores the listener only; no flag or requestRebind() call follows, so views are not rebound.
      this.clickListener = clickListener;
  }

  @Override
  public void setItem(Object item) {
      // Like setClickListener, this stores the value without touching dirtyFlags.
      this.item = item;
  }

  @Override
  public void setModuleBundle(SelvoLiaModuleBundle moduleBundle) {
      this.moduleBundle = moduleBundle;
  }

  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.item_cl, 1);
      viewsWithIds.put(R.id.imageView7, 2);
      viewsWithIds.put(R.id.doubt_class_title_tv, 3);
      viewsWithIds.put(R.id.module_tag, 4);
      viewsWithIds.put(R.id.live_tag, 5);
      viewsWithIds.put(R.id.download_state_view, 6);
      viewsWithIds.put(R.id.doubt_class_date_tv, 7);
      viewsWithIds.put(R.id.barrier1, 8);
      viewsWithIds.put(R.id.reschedule_tv, 9);
      viewsWithIds.put(R.id.seen_iv, 10);
      viewsWithIds.put(R.id.module_list_reschedule_tv, 11);
      viewsWithIds.put(R.id.bottom_divider, 12);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported.
        return false;
    }
}
