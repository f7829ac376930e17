/*
 * Concrete binding for the course item layout: it maps 13 slots, passes eleven to the base holder
 * and keeps the two constraint layouts in slots 0 and 1 itself. The included divider in slot 2 is
 * registered as a contained binding, and every invalidate, pending check and execute is forwarded
 * to it. The item has no variables, so its own executeBindings only clears the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class CourseItemBinding extends CourseItemBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // 13 slots; the divider include sits under slot 1 (innerLayout) and fills slot 2.
    includes = new ViewDataBinding.IncludedLayouts(13);
    includes.setIncludes(1
        , new String[] {"divider_horizontal"}
        , new int[] {2}
        , new int[] {R.layout.divider_horizontal});
    // Ids fill slots 3–12; slots 0 and 1 are found by tag and slot 2 by the include.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.course_logo_cv, 3);
    viewsWithIds.put(R.id.courseLogoIV, 4);
    viewsWithIds.put(R.id.language, 5);
    viewsWithIds.put(R.id.courseTitleTV, 6);
    viewsWithIds.put(R.id.featuresTV, 7);
    viewsWithIds.put(R.id.teacherNameTv, 8);
    viewsWithIds.put(R.id.language_info_tv, 9);
    viewsWithIds.put(R.id.percent_tv, 10);
    viewsWithIds.put(R.id.progressPb, 11);
    viewsWithIds.put(R.id.composeView, 12);
  }

  // views
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  public CourseItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 must cover the highest index read below, which is 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }
  public CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single included binding.
    super(bindingComponent, root, 1
        , (androidx.compose.ui.platform.ComposeView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (PlaceholderViewBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.TextView) bindings[8]
        );
    // Marks the divider binding as contained by this one.
    setContainedBinding(this.dividerHorizontal);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Both layouts were located by tag, so their lookup tags are cleared once mapped.
    this.rootLayout.setTag(null);
    this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.innerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 (0x2), leaving bit 0 clear, which matches the local field count of one.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the divider as well, so a full refresh reaches the included layout.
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
    // Pending work in the divider makes this binding pending too.
    if (dividerHorizontal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
      // With no bindings of its own, running the divider's pending bindings is the only work done
      // here.
      ViewDataBinding.executeBindingsOn(dividerHorizontal);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
