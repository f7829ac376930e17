/*
 * Binds a layout of two ConstraintLayouts, an image and two text views, all handed to the
 * superclass; this class adds no view fields. mapBindings fills five slots, and the second
 * constructor casts them in superclass parameter order. It then clears rootLayout's tag, attaches
 * the binding and marks it dirty. Only dirtyFlags is kept here, guarded by this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class PracticeCourseItemBinding extends DualLayoutBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.dornerio.tbapp.R.id.exam_category_cl, 1);
    viewIdMap.put(com.dornerio.tbapp.R.id.practice_course_iv, 2);
    viewIdMap.put(com.dornerio.tbapp.R.id.practice_course_name_tv, 3);
    viewIdMap.put(com.dornerio.tbapp.R.id.exams_count_tv, 4);
  }

  // runtime

  public long dirtyFlags = -1;
  public PracticeCourseItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 for the root and 1 to 4 from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  public PracticeCourseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes to the superclass like the mapped views instead of being kept in a
    // field here; every cast must match the layout's view type.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Nothing is written into the views, so a pass only resets dirtyFlags to 0, which makes
   * hasPendingBindings() return false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are only read while holding the lock that invalidateAll() and executeBindings() use.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
