/*
 * Concrete binding for the quiz card layout. sViewsWithIds assigns sixteen ids to slots 1 to 16,
 * the root takes slot 0, and the three-argument constructor casts the slots into the alphabetical
 * parameter order of AbstractQuizCardBinding. The class has no variables, so its only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings zeroes it and hasPendingBindings tests it,
 * all under the instance lock. Construction ends with invalidateAll, so a new card reports pending
 * bindings until its first pass.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.base_course.R;

public class QuizCardBindingImpl extends AbstractQuizCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.number_oval_iv, 1);
    sViewsWithIds.put(R.id.locked_iv, 2);
    sViewsWithIds.put(R.id.timeline_iv, 3);
    sViewsWithIds.put(R.id.entity_count_tv, 4);
    sViewsWithIds.put(R.id.quiz_item_cv, 5);
    sViewsWithIds.put(R.id.practice_logo_cv, 6);
    sViewsWithIds.put(R.id.quiz_logo_cl, 7);
    sViewsWithIds.put(R.id.quiz_logo_iv, 8);
    sViewsWithIds.put(R.id.entity_type_tv, 9);
    sViewsWithIds.put(R.id.quiz_name_tv, 10);
    sViewsWithIds.put(R.id.quiz_count_time_tv, 11);
    sViewsWithIds.put(R.id.start_activity_cl, 12);
    sViewsWithIds.put(R.id.quiz_cta, 13);
    sViewsWithIds.put(R.id.start_entity_iv, 14);
    sViewsWithIds.put(R.id.auto_start_timer_cl, 15);
    sViewsWithIds.put(R.id.quiz_start_pb, 16);
  }

  /**
   * -1 marks every bit until the constructor's invalidateAll sets 0x1.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout mboundView0;

  public QuizCardBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // 17 is the root plus sixteen mapped ids; it must exceed the largest slot number in
    // sViewsWithIds, here 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public QuizCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casting reorders the slots by parameter: slot 15, registered for auto_start_timer_cl, is
    // passed first to match autoStartTimerCl, and slot 3 is passed last as timelineIv.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (MaterialCardView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (MaterialCardView) bindings[5]
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[10]
        , (ProgressBar) bindings[16]
        , (ConstraintLayout) bindings[12]
        , (ImageView) bindings[14]
        , (View) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's tag after mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is written; the pass only consumes the pending flag so hasPendingBindings becomes
      // false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit in this class; any nonzero value makes hasPendingBindings() true.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id; the class declares no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
