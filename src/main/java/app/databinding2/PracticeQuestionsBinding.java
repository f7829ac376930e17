/*
 * Binds a practice question screen with tabs, a question pager, previous and next navigation
 * blocks, an empty-state text and an included mini-analysis layout with a next button. mapBindings
 * fills 23 slots. The root and frame layouts come from tags, the include sits inside slot 3 with
 * its binding at slot 6, and the other views are id-mapped. The parent's contentBinding is
 * registered as a child, and invalidateAll, hasPendingBindings and executeBindings all forward to
 * it after handling this binding's own flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.customviews.CytaNoQuestionsTabsRecyclerView;
import com.dornerio.tbapp.customviews.CustomDurationViewPager;

public class PracticeQuestionsBinding extends QuestionTabsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  static {
    // Size 23 must equal the slot count passed to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(23);
    // The LinearLayout at slot 3 contains the include with this tag, and its binding goes to slot
    // 6, which the constructor casts to ButtonTextBinding.
    includedLayouts.setIncludes(3, 
            new String[] {"include_practice_mini_analysis_with_next_button"},
            new int[] {6},
            new int[] {R.layout.include_practice_mini_analysis_with_next_button});
    // Slots 0 to 3 and 6 are absent here because they are reached through tags or the include
    // rather than by id.
    viewIdMap = new SparseIntArray();
            viewIdMap.put(R.id.include5, 4);
            viewIdMap.put(R.id.top_shadow, 5);
            viewIdMap.put(R.id.linearLayout2, 7);
            viewIdMap.put(R.id.bottomView, 8);
            viewIdMap.put(R.id.course_practice_questions_tabs_rv, 9);
            viewIdMap.put(R.id.course_practice_questions_vp, 10);
            viewIdMap.put(R.id.navigation_cl, 11);
            viewIdMap.put(R.id.previous_cl, 12);
            viewIdMap.put(R.id.previous_iv, 13);
            viewIdMap.put(R.id.previous_tv, 14);
            viewIdMap.put(R.id.guideline, 15);
            viewIdMap.put(R.id.next_cl, 16);
            viewIdMap.put(R.id.next_tv, 17);
            viewIdMap.put(R.id.next_icon_iv, 18);
            viewIdMap.put(R.id.next_activity_cl, 19);
            viewIdMap.put(R.id.next_activity_tv, 20);
            viewIdMap.put(R.id.next_activity_icon_iv, 21);
            viewIdMap.put(R.id.no_quesion_found_tv, 22);
  }

  public PracticeQuestionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
  }

  public PracticeQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 21 views in the parent's parameter order, not in slot order. For example, slot 8
    // comes first and slot 5 comes last.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[8]
        , (CytaNoQuestionsTabsRecyclerView) bindings[9]
        , (CustomDurationViewPager) bindings[10]
        , (Guideline) bindings[15]
        , (View) bindings[4]
        , (LinearLayout) bindings[7]
        , (ButtonTextBinding) bindings[6]
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[19]
        , (ImageView) bindings[21]
        , (TextView) bindings[20]
        , (ConstraintLayout) bindings[16]
        , (ImageView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[22]
        , (ConstraintLayout) bindings[12]
        , (ImageView) bindings[13]
        , (TextView) bindings[14]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 is a tagged FrameLayout kept in this class rather than in the parent.
    this.frameLayout = (FrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    // Makes the included binding a child so that it follows this binding's rebinds.
    setContainedBinding(contentBinding);
    // These two parent layouts were found by tag, and their tags are removed once captured.
    this.bottomLayout.setTag(null);
    this.actionLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 2L;
    }
    // Re-marks the included binding along with this one.
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
        // A pending child binding counts as pending work for this binding too.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
        // The child's bindings run after this binding's flag has been cleared.
        executeBindingsOn(contentBinding);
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
