/*
 * Binds the survey screen, which includes two layouts. The include table puts their bindings in
 * slots 2 and 3, and the id table maps four views to slots 1, 4, 5 and 6. mapBindings fills a
 * seven-slot array with the root at slot 0. Both included bindings are registered as contained,
 * and each dirty-flag method handles this binding first and then the animation and subtitle
 * bindings, in that order.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.scholarship_module.R;

public class SurveyFragmentBinding extends SurveyLayoutBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(7);
    // Both includes sit directly under the root at index 0; the names, slot indexes and layout ids
    // are parallel arrays, so element i of each array describes the same include.
    sIncludes.setIncludes(0, 
        new String[] {"scholarship_test_successful_animation_item", "scholarship_test_successful_subtitle"},
        new int[] {2, 3},
        new int[] {R.layout.scholarship_test_successful_animation_item, R.layout.scholarship_test_successful_subtitle});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_loading, 1);
    sViewsWithIds.put(R.id.survey_rv, 4);
    sViewsWithIds.put(R.id.sc_btn_cl, 5);
    sViewsWithIds.put(R.id.submit_tv, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public SurveyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public SurveyFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares two local field slots, and invalidateAll uses 0x4, the bit just above them; with
    // one slot the app-bar binding uses 0x2.
    super(bindingComponent, root, 2, (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (ScholarshipSuccessBinding) bindings[2]
        , (ScholarshipSuccessDividerBinding) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Must follow super(), which assigns the included bindings; registering them as contained
    // sends their rebind requests through this binding.
    setContainedBinding(this.successAnimationBinding);
    setContainedBinding(this.successSubtitleBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidates both included bindings so that a full refresh reaches their views as well.
    successAnimationBinding.invalidateAll();
    successSubtitleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first binding with pending work, so the subtitle binding is checked only when
    // the animation binding has none.
    if (successAnimationBinding.hasPendingBindings()) {
      return true;
    }
    if (successSubtitleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clears this binding's flag and then runs each included binding's pending work.
    executeBindingsOn(successAnimationBinding);
    executeBindingsOn(successSubtitleBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
