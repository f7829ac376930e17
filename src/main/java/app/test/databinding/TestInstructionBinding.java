/*
 * Concrete binding for a screen that embeds four child bindings from included layouts beside seven
 * views found by id. mapBindings fills a twelve-slot array, the superclass receives the children
 * and views, and setContainedBinding links each child to this parent. Each state method works in
 * two steps, its own mDirtyFlags first and then the same call on each child, so invalidation,
 * pending checks and binding passes cover the whole tree.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBinding;
import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

public class TestInstructionBinding extends QuestionNavBinding {
  /**
   * Sized to the twelve binding slots; the static block below fills it before any constructor
   * reads it.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  public static final SparseIntArray sViewsWithIds;

  // Included layouts at binding indices 1 to 4; views bound by id
  static {
    // Index 0 is the parent view holding the four includes; each layout name pairs by position
    // with a slot and a layout id, the ids drawn from two R classes.
    sIncludes.setIncludes(0, new String[]{"toolbar_test_instruction", "empty_state_no_network", "empty_state_error", "item_test_attempt_shimmer_loading"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.toolbar_test_instruction, R.layout.empty_state_no_network, R.layout.empty_state_error, com.dornerio.tbapp.test.R.layout.item_test_attempt_shimmer_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.fragment_test_instructions_rv, 5);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.select_language_cv, 6);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.selected_lang_tv, 7);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.drop_down_iv, 8);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.optional_section_rv, 9);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.agree_and_continue_mb, 10);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.live_test_not_started, 11);
  }

  // Nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout25;

  public TestInstructionBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root at 0, includes at 1 to 4 and id-bound views at 5 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public TestInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
    super(bindingComponent, root, 4
        , (MaterialButton) bindings[10]
        , (ImageView) bindings[8]
        , (EmptyStateBaseBinding) bindings[3]
        , (RecyclerView) bindings[5]
        , (MaterialButton) bindings[11]
        , (LinearButtonBinding) bindings[2]
        , (RecyclerView) bindings[9]
        , (ResultSummaryBaseBinding) bindings[4]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        , (EmptyStateBinding) bindings[1]
        );
    // Making this binding the container of a child sends the child's rebind requests to this
    // parent, which then runs the child in its own pass.
    setContainedBinding(this.headerLyt);
    this.rootLayout25 = (ConstraintLayout) bindings[0];
    this.rootLayout25.setTag(null);
    setContainedBinding(this.toolbarLyt);
    setContainedBinding(this.testResultInProgressLyt);
    setContainedBinding(this.emptyLyt);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Children run after the flag is cleared and outside the lock.
    ViewDataBinding.executeBindingsOn(emptyLyt);
    ViewDataBinding.executeBindingsOn(toolbarLyt);
    ViewDataBinding.executeBindingsOn(headerLyt);
    ViewDataBinding.executeBindingsOn(testResultInProgressLyt);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked one by one after the own flag; the first pending one returns true.
    if (emptyLyt.hasPendingBindings()) {
        return true;
    }
    if (toolbarLyt.hasPendingBindings()) {
        return true;
    }
    if (headerLyt.hasPendingBindings()) {
        return true;
    }
    if (testResultInProgressLyt.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 1 << 4, the bit just above the four local field slots given to the superclass
        // constructor.
        mDirtyFlags = 16;
    }
    emptyLyt.invalidateAll();
    toolbarLyt.invalidateAll();
    headerLyt.invalidateAll();
    testResultInProgressLyt.invalidateAll();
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
