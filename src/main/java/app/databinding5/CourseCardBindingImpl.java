/*
 * Finds the views of the course card layout and fills the parent binding's fields. A static table
 * places each view in one of 23 slots; mapBindings fills that array from the inflated tree and the
 * constructor casts the slots into fields, keeping the two container layouts here. With no
 * variables, a rebind only clears the flags and executes the divider binding.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.ui.R;

import app.databinding7.PlaceholderViewBinding;
import androidx.databinding.DataBindingComponent;

public class CourseCardBindingImpl extends CourseCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // the divider layout is included inside the view at index 1
  static {
    // 23 must match the count passed to mapBindings; the divider layout found under the view in
    // slot 1 goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
            new String[] {"divider_horizontal"},
            new int[] {2},
            new int[] {R.layout.divider_horizontal});
    // Slots 3 to 22 are found by view ID; slot 0 is the root and slot 1 the inner constraint
    // layout, neither listed here. For example, course_logo_cv maps to slot 3, which the
    // constructor casts to MaterialCardView for courseCard.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.course_logo_cv, 3);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.courseLogoIV, 4);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.courseTitleTV, 5);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.featuresTV, 6);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.teacherNameTv, 7);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.percent_tv, 8);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.progressPb, 9);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.video_cta_tv, 10);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.dot1, 11);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.language_info_tv, 12);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.horizontal_div, 13);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.cl_actions, 14);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.linear_reminder, 15);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.progressBarForEnrollCourse, 16);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.iv_enroll_icon, 17);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.tv_enroll_txt, 18);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.view2, 19);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.linear_all_class, 20);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.view3, 21);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.composeView, 22);
  }

  public final ConstraintLayout mboundView0;

  public final ConstraintLayout mboundView1;

  /**
   * Nonzero means a rebind is pending; invalidateAll overwrites the initial -1 with 2.
   */
  public long mDirtyFlags = -1;

  public CourseCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  public CourseCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: rootLayout comes from slot
    // 14 and composeView from slot 22. A wrong index or type fails with ClassCastException at
    // construction.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[14]
        , (ComposeView) bindings[22]
        , (MaterialCardView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[11]
        , (TextView) bindings[6]
        , (View) bindings[13]
        , (PlaceholderViewBinding) bindings[2]
        , (ImageView) bindings[17]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[8]
        , (ProgressBar) bindings[16]
        , (ProgressBar) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[18]
        , (TextView) bindings[10]
        , (View) bindings[19]
        , (TextView) bindings[21]
        );
    // Registers the divider binding as a child of this one.
    setContainedBinding(this.dividerHorizontal);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root so this binding can be looked up from it later.
    setRootTag(root);
    // Called after all fields are set because it reaches into dividerHorizontal.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    dividerHorizontal.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (dividerHorizontal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No variables exist, so clearing the flags and executing the divider binding is the whole
      // rebind.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(dividerHorizontal);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id, stores nothing and always returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change triggers a rebind.
        return false;
    }
}
