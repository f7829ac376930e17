/*
 * Maps a nine-slot view array onto the base class, with the root at index 0. The constructor
 * clears the root's tag, links the root with setRootTag and marks the binding dirty through
 * invalidateAll, which sets the mask to 4. setModuleListBundle stores the bundle without changing
 * dirtyFlags or requesting a rebind, and executeBindings only clears the mask, so no view is
 * updated from the bundle here.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

import androidx.databinding.DataBindingComponent;

public class UnpurchasedTestItemBindingImpl extends UnpurchasedTestItemBindingBase {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  public UnpurchasedTestItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 9 slots: the root plus the eight ids in viewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  public UnpurchasedTestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[0] goes to the base class as rootLayout, so this class has no root field of its
      // own.
      super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (android.view.View) bindings[8]
          , (android.widget.TextView) bindings[5]
          , (android.widget.ImageView) bindings[2]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (android.widget.ImageView) bindings[7]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[6]
          );
      // rootLayout is already assigned by the super call, so it can be used here.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          dirtyFlags = 0;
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
          // Overwrites the initial -1 with bit 0x4 alone.
          dirtyFlags = 4;
      }
      requestRebind();
  }

  public void setModuleListBundle(UnpurchasedCourseModuleListBundle ModuleListBundle) {
      this.moduleListBundle = ModuleListBundle;
  }

  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.item_cl, 1);
      viewsWithIds.put(R.id.imageView7, 2);
      viewsWithIds.put(R.id.test_title_tv, 3);
      viewsWithIds.put(R.id.test_date_tv, 4);
      viewsWithIds.put(R.id.demo_tag_tv, 5);
      viewsWithIds.put(R.id.type_text, 6);
      viewsWithIds.put(R.id.reminder_iv, 7);
      viewsWithIds.put(R.id.bottom_divider, 8);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so false is returned for every
        // field.
        return false;
    }
}
