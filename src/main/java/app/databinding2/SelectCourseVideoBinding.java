/*
 * Concrete binding for a course video selection screen with a RecyclerView, a bottom bar with a
 * button, and four included layouts whose bindings nest inside this one. The public constructor
 * maps the views and includes into eight slots. The array constructor hands them to
 * HomeContentBinding and registers each include as contained. Each binding call is forwarded to
 * all four children after this binding's own flags are handled.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.DialogBinding;
import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;
import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.R;

public class SelectCourseVideoBinding extends HomeContentBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(8);
    // All four includes sit under the root in slot 0 and fill slots 1 to 4 in order. The layout
    // names, slot numbers and layout ids are matched by position, so they must stay aligned.
    sIncludes.setIncludes(0, new String[]{"empty_state_no_network", "empty_state_error", "progress_bar", "include_expired_select_course_bottom_layout"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar, R.layout.include_expired_select_course_bottom_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.select_course_video_fragment_rv, 5);
    sViewsWithIds.put(R.id.bottom_cl, 6);
    sViewsWithIds.put(R.id.know_more_btn, 7);
  }

  // views
  public final ConstraintLayout rootLayout8;

  public long mDirtyFlags = -1L;

  public SelectCourseVideoBinding(DataBindingComponent component, View root) {
    // 8 slots: the root, the four includes in slots 1 to 4, and three ids in slots 5 to 7.
    this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Each child binds in turn after this binding's flags are cleared.
    executeBindingsOn(footerView);
    executeBindingsOn(headerView);
    executeBindingsOn(sortView);
    executeBindingsOn(filterView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Returns at the first child with pending work, so the remaining children are not asked.
    if (footerView.hasPendingBindings()) {
      return true;
    }
    if (headerView.hasPendingBindings()) {
      return true;
    }
    if (sortView.hasPendingBindings()) {
      return true;
    }
    if (filterView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Four local fields take bits 0 to 3, so bit 4 (value 16) marks everything dirty.
      mDirtyFlags = 16L;
    }
    footerView.invalidateAll();
    headerView.invalidateAll();
    sortView.invalidateAll();
    filterView.invalidateAll();
    requestRebind();
  }

  public SelectCourseVideoBinding(DataBindingComponent component, View root, Object[] boundObjects) {
    // 4 local fields. Each cast must match the type created for its slot; for example, slot 2
    // holds the error empty state and must be an EmptyStateBaseBinding.
    super(component, root, 4
      , (ConstraintLayout) boundObjects[6]
      , (EmptyStateBaseBinding) boundObjects[2]
      , (DialogBinding) boundObjects[4]
      , (MaterialButton) boundObjects[7]
      , (LinearButtonBinding) boundObjects[1]
      , (ProgressBarBinding) boundObjects[3]
      , (RecyclerView) boundObjects[5]);
    setContainedBinding(headerView);
    setContainedBinding(filterView);
    this.rootLayout8 = (ConstraintLayout) boundObjects[0];
    this.rootLayout8.setTag(null);
    setContainedBinding(footerView);
    setContainedBinding(sortView);
    setRootTag(root);
    invalidateAll();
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
