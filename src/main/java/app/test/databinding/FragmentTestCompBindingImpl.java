/*
 * Builds FragmentTestCompBinding from an inflated view tree: static tables tell mapBindings where
 * each view and included layout sits in an eleven-slot array, and the array constructor casts
 * those slots into the base fields. A dirty-flag word, read and written under the instance lock,
 * records pending work; invalidateAll sets it and schedules a rebind, while executeBindings clears
 * it and forwards to the three child bindings. No variables or observable fields are bound, so a
 * rebind only refreshes the included layouts.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public class FragmentTestCompBindingImpl extends FragmentTestCompBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // The root view in slot 0 contains three includes, stored in slots 2, 3 and 4 with the
        // listed layouts in that order.
        INCLUDES.setIncludes(0, new String[]{"empty_state_no_network", "empty_state_error", "item_fixed_comp_shimmer_loading"}, new int[]{2, 3, 4}, new int[]{R.layout.empty_state_no_network, R.layout.empty_state_error, com.dornerio.tbapp.test.R.layout.item_fixed_comp_shimmer_loading});
        // Slots 1 and 5 to 10 hold views found by id; together with slot 0 and the three includes,
        // all eleven slots are covered.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.divider_ll, 1);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.fragment_test_comp_rv, 5);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.fragment_test_questions_sv, 6);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.ll_main, 7);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.fragment_test_questions_rv, 8);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.save_and_next_mb, 9);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.id.previous_iv, 10);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so the first check reports pending work before invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    public FragmentTestCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an eleven-element array according to the two tables
        // above; the array constructor below then does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidation that lands while they
            // execute stays recorded for the next pass.
            dirtyFlags = 0L;
        }
        executeBindingsOn(emptyStateNoNetwork);
        executeBindingsOn(emptyStateError);
        executeBindingsOn(itemFixedCompShimmerLoading);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of this binding's own flags is locked; each child reports through its
            // own hasPendingBindings, and the first true ends the scan early.
            if (dirtyFlags != 0) return true;
        }
        if (emptyStateNoNetwork.hasPendingBindings()) return true;
        if (emptyStateError.hasPendingBindings()) return true;
        if (itemFixedCompShimmerLoading.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        emptyStateNoNetwork.invalidateAll();
        emptyStateError.invalidateAll();
        itemFixedCompShimmerLoading.invalidateAll();
        // Runs after the flags and every child are marked, so the scheduled pass finds all parts
        // dirty.
        requestRebind();
    }

    public FragmentTestCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (View) bindings[1],
                (EmptyStateBaseBinding) bindings[3],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[8],
                (HorizontalScrollView) bindings[6],
                (LinearLayout) bindings[7],
                (LinearButtonBinding) bindings[2],
                (ImageView) bindings[10],
                (AbstractQuestionBinding) bindings[4],
                (MaterialButton) bindings[9]);
        setContainedBinding(emptyStateError);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings relied on to place this view; the binding tag set
        // on root below is stored under its own key.
        this.rootLayout.setTag(null);
        setContainedBinding(emptyStateNoNetwork);
        setContainedBinding(itemFixedCompShimmerLoading);
        // Stores this binding on the root view so it can be looked up from that view later.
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
