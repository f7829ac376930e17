/*
 * Builds FragmentTestQuizBinding from an inflated tree: static tables let mapBindings place views
 * and included layouts into a 37-slot array, and the array constructor casts each slot to its base
 * field, keeping one extra ConstraintLayout as rootLayout. A dirty-flag word under the instance
 * lock tracks pending work; invalidateAll marks it and the four child bindings and then schedules
 * a rebind, while executeBindings clears it and forwards to the children. No variables or
 * observable fields are bound, so a rebind only refreshes the four included layouts.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.ui.R;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ToolbarTestBinding;

public class FragmentTestQuizBindingImpl extends FragmentTestQuizBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(37);
        // Unlike FragmentTestCompBindingImpl, the includes sit inside the view in slot 1, the
        // ConstraintLayout kept as rootLayout, not in the root; they fill slots 4 to 7 in the
        // listed order.
        INCLUDES.setIncludes(1, new String[]{"toolbar_test_quiz", "empty_state_no_network", "empty_state_error", "item_test_attempt_shimmer_loading"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.toolbar_test_quiz, R.layout.empty_state_no_network, R.layout.empty_state_error, com.dornerio.tbapp.test.R.layout.item_test_attempt_shimmer_loading});
        // Id-mapped views take slots 2, 3 and 8 to 36; together with the tagged slots 0 and 1 and
        // includes 4 to 7, that covers all 37 slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.shadow, 2);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.calculator_view, 3);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.test_timer_strip_cl, 8);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.timer_strip_tv, 9);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.section_tabs, 10);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.divider4, 11);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.sub_section_tabs, 12);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.test_vp, 13);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.reset_other_opt_sec_responses_warning_cl, 14);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.warning_title_tv, 15);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.warning_description, 16);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.warning_confirmation_tv, 17);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.are_you_sure_reset_tv, 18);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.summary_tv, 19);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.sectional_summary_rv, 20);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.alert_reset_other_opt_sec_responses_warning_cl, 21);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.warning_title_tv_2, 22);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.warning_description_2, 23);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.deselecting_option_section_cl, 24);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.warning_title_tv_3, 25);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.warning_description_3, 26);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.mark_next_mb, 27);
        // The id here is clear, while the field this slot fills is clearMb.
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.clear, 28);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.save_next_mb, 29);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.back_mb, 30);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.reset_mb, 31);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.no_mb, 32);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.yes_mb, 33);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.language_info_tooltip_ll, 34);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.language_info_tooltip_tv, 35);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.test_analysis_navigation_drawer_fragment, 36);
    }

    public final ConstraintLayout rootLayout;
    /**
     * The -1 initializer runs only after the super constructor returns, and invalidateAll at the
     * end of the constructor replaces it at once with 16; every other access in this class is
     * inside synchronized(this).
     */
    public long dirtyFlags = -1;

    public FragmentTestQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 37 must be at least the largest slot index used in the tables, 36, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before forwarding, so an invalidation that lands while the children execute
            // stays recorded for the next pass.
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbarTestQuiz);
        executeBindingsOn(emptyStateNoNetwork);
        executeBindingsOn(emptyStateError);
        executeBindingsOn(itemTestAttemptShimmerLoading);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Children are checked in the same order executeBindings runs them; the first one
        // reporting pending work ends the scan, and the last child's answer is returned directly.
        if (toolbarTestQuiz.hasPendingBindings()) return true;
        if (emptyStateNoNetwork.hasPendingBindings()) return true;
        if (emptyStateError.hasPendingBindings()) return true;
        return itemTestAttemptShimmerLoading.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        toolbarTestQuiz.invalidateAll();
        emptyStateNoNetwork.invalidateAll();
        emptyStateError.invalidateAll();
        itemTestAttemptShimmerLoading.invalidateAll();
        // Called after the flags and all four children are marked, so the scheduled pass sees
        // every part dirty.
        requestRebind();
    }

    public FragmentTestQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed purely by position: slot 21 becomes
        // alertResetOtherOptSecResponsesWarningCl, slot 0 the drawerLayout and slot 4 the toolbar
        // binding; a mismatch with the base parameter order fails at run time only when the cast
        // types differ.
        super(bindingComponent, root, 4,
                (ConstraintLayout) bindings[21],
                (TextView) bindings[18],
                (MaterialButton) bindings[30],
                (View) bindings[3],
                (MaterialButton) bindings[28],
                (ConstraintLayout) bindings[24],
                (View) bindings[11],
                (EmptyStateBaseBinding) bindings[6],
                (LinearLayout) bindings[34],
                (TextView) bindings[35],
                (MaterialButton) bindings[27],
                (DrawerLayout) bindings[0],
                (MaterialButton) bindings[32],
                (LinearButtonBinding) bindings[5],
                (ResultSummaryBaseBinding) bindings[7],
                (MaterialButton) bindings[31],
                (ScrollView) bindings[14],
                (MaterialButton) bindings[29],
                (TabLayout) bindings[10],
                (RecyclerView) bindings[20],
                (View) bindings[2],
                (TabLayout) bindings[12],
                (TextView) bindings[19],
                (FragmentContainerView) bindings[36],
                (ConstraintLayout) bindings[8],
                (ViewPager2) bindings[13],
                (TextView) bindings[9],
                (ToolbarTestBinding) bindings[4],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[23],
                (TextView) bindings[26],
                (TextView) bindings[15],
                (TextView) bindings[22],
                (TextView) bindings[25],
                (MaterialButton) bindings[33]);

        // Each child is registered as contained so its own rebind requests are routed through this
        // binding.
        setContainedBinding(emptyStateError);
        this.rootLayout = (ConstraintLayout) bindings[1];
        // Both tagged views, slot 1 and the root in slot 0, have the plain tag that mapBindings
        // relied on cleared; setRootTag then stores this binding on root under its own key.
        this.rootLayout.setTag(null);
        this.drawerLayout.setTag(null);
        setContainedBinding(emptyStateNoNetwork);
        setContainedBinding(itemTestAttemptShimmerLoading);
        setContainedBinding(toolbarTestQuiz);
        setRootTag(root);
        // Last step, so the binding starts with pending work only once every field and child is in
        // place.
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
