/*
 * Binds the course item card layout. The id map assigns array slots 1 to 6 to the card's views,
 * and the constructor casts each slot to its widget type and hands them to the parent. The
 * ConstraintLayout root in slot 0 is kept here, then the root is tagged with this binding and the
 * binding is marked dirty. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class CourseItemBinding extends CardLayoutBinding2 {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Each put gives a view id its slot in the bindings array. Slot 0 is the root, so six ids plus
   * the root give the size 7 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.course_iv_container, 1);
    sViewsWithIds.put(R.id.course_iv, 2);
    sViewsWithIds.put(R.id.course_name_tv, 3);
    sViewsWithIds.put(R.id.iv_timer, 4);
    sViewsWithIds.put(R.id.course_start_date_tv, 5);
    sViewsWithIds.put(R.id.border, 6);
  }

  /**
   * Dirty mask: -1 until invalidateAll sets 1, and 0 after executeBindings. Any nonzero value
   * counts as pending.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public CourseItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the parent by position, not in slot order. For example, border (slot 6) is the
    // first view argument and course_iv (slot 2) is the third. Two arguments are null because no
    // slot is mapped for them.
    super(bindingComponent, root, 0
            , (View) bindings[6]
            , null
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , null
            );
    // The root is held in this class rather than the parent. Its tag is cleared before setRootTag
    // stores this binding on the root view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
