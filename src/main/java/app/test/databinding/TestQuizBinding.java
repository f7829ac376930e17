/*
 * Binds the quiz screen: a root ConstraintLayout with four included layouts (a toolbar, two empty
 * states and a shimmer loading item) and eight id-tagged views, all passed to
 * TestNavigationBaseBinding. The two-argument constructor maps a thirteen-slot array, and the
 * three-argument constructor casts each slot, links the four includes as contained bindings and
 * calls invalidateAll(). Each of invalidateAll(), hasPendingBindings() and executeBindings() works
 * on mDirtyFlags under the object lock and then repeats its step on the four includes.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ToolbarTestBinding;

import com.dornerio.tbapp.ui.R;

public class TestQuizBinding extends TestNavigationBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at 0, includes at 3 to 6 and tagged views at 1, 2 and 7 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Each include name is paired by position with a slot and a layout id, so
        // toolbar_test_quiz goes to slot 3 and item_test_attempt_shimmer_loading goes to slot 6;
        // that last layout id comes from the test module's R while the other three come from the
        // ui module's R.
        sIncludes.setIncludes(0,
                new String[] {"toolbar_test_quiz", "empty_state_no_network", "empty_state_error", "item_test_attempt_shimmer_loading"},
                new int[] {3, 4, 5, 6},
                new int[] {R.layout.toolbar_test_quiz, R.layout.empty_state_no_network,
                R.layout.empty_state_error, com.dornerio.tbapp.test.R.layout.item_test_attempt_shimmer_loading});
        sViewsWithIds = new SparseIntArray();
        // The numbers skip 3 to 6 because those slots belong to the includes declared above.
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.tab_shadow_view, 1);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.calculator_view, 2);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.tab_tl, 7);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.quiz_vp, 8);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.previous_tv, 9);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.next_tv, 10);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.language_info_tooltip_ll, 11);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.language_info_tooltip_tv, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TestQuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public TestQuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four includes. Each include slot is cast to a
        // binding type: slot 3 to ToolbarTestBinding, slot 4 to LinearButtonBinding, slot 5 to
        // EmptyStateBaseBinding and slot 6 to ResultSummaryBaseBinding, the base of
        // TestAttemptShimmerBinding.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[2]
            , (EmptyStateBaseBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (LinearButtonBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (ResultSummaryBaseBinding) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (ToolbarTestBinding) bindings[3]
            );
        // Links an include to this binding so that its rebind requests come up here; the other
        // three follow below.
        setContainedBinding(this.headerInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings() read from the root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.resultSummaryInclude);
        setContainedBinding(this.toolbarInclude);
        // invalidateAll() runs last, once every field is assigned, because it calls invalidateAll() on the included
        // bindings.
        setRootTag(root);
        invalidateAll();
    }

    // Marks this binding and its included layouts dirty, then schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own flag is set here; each include keeps its own dirty
                // state, which the calls below mark.
                mDirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        resultSummaryInclude.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or any included layout still has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in order and the first one with pending work ends the search.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (resultSummaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and executes the included layouts' bindings.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Included bindings run in the same order they were invalidated in invalidateAll().
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(resultSummaryInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so nothing here changes the bound views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so this never requests a rebind.
        return false;
    }
}
