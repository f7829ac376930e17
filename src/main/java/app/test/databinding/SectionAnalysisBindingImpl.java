/*
 * Builds a SectionAnalysisBinding from a ConstraintLayout root that includes a divider layout. The
 * static tables give the included divider slot 1 and twenty-two views slots 2 to 23; mapBindings
 * fills a 24-slot array and the constructor casts each slot into its superclass argument. The
 * divider is tied to this binding: invalidateAll marks both dirty, executeBindings runs the
 * divider's pending work after clearing its own flag, and hasPendingBindings is true while either
 * still has work.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class SectionAnalysisBindingImpl extends SectionAnalysisBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same 24 slots as the binding array built in the constructor below.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // The layout in slot 0 includes divider_horizontal, whose binding goes into slot 1; the layout
    // id comes from the imported R class, while the view ids below name a different R class in
    // full.
    sIncludes.setIncludes(0, new String[] {"divider_horizontal"}, new int[] {1}, new int[] {R.layout.divider_horizontal});
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 2 because slot 0 is the root and slot 1 is the included divider.
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.section_title_tv, 2);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.rank_percentile_ll, 3);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.percentile_tv, 4);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.tv_percentile_text, 5);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.rank_tv, 6);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.tv_rank_text, 7);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.progress_cl, 8);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.score_progress_pb, 9);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.attempted_progress_pb, 10);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.accuracy_progress_pb, 11);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.percentile_progress_pb, 12);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.time_progress_pb, 13);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.negative_progress_pb, 14);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.tscore_progress_pb, 15);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.progress_gd, 16);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.cutoff_view, 17);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.tips_cl, 18);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.second_gd, 19);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.syllabus_info_tooltip_ll, 20);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.syllabus_info_tooltip_tv, 21);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.achieved_section_detail, 22);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.total_section_detail, 23);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public SectionAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 slots: the root, the divider and the ids numbered up to 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public SectionAnalysisBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 arrives already as the divider's binding object, not a View, which is why it is cast
    // to PlaceholderViewBinding.
    super(bindingComponent, root, 1
        , (ProgressBar) bindings[11]
        , (TextView) bindings[22]
        , (ProgressBar) bindings[10]
        , (View) bindings[17]
        , (PlaceholderViewBinding) bindings[1]
        , (ProgressBar) bindings[14]
        , (ProgressBar) bindings[12]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[8]
        , (Guideline) bindings[16]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[6]
        , (ProgressBar) bindings[9]
        , (Guideline) bindings[19]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[21]
        , (ProgressBar) bindings[13]
        , (ConstraintLayout) bindings[18]
        , (TextView) bindings[23]
        , (ProgressBar) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    // Registers divider as a contained binding, so the divider's own rebind requests are routed
    // through this binding instead of being scheduled separately.
    setContainedBinding(divider);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs any pending divider bindings in the same pass, after this binding's flag is already
    // cleared.
    ViewDataBinding.executeBindingsOn(divider);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included divider counts as pending here too, so a caller checking only
    // this binding still learns the divider needs a pass.
    if (divider.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 2 rather than 1: with one local field declared, value 1 is that field's bit and the
      // next bit marks a full invalidation.
      mDirtyFlags = 2;
    }
    // Invalidates the divider before scheduling, so the single requested rebind refreshes both
    // bindings.
    divider.invalidateAll();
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
