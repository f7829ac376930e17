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

    public static final ViewDataBinding.i_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Array size 11 covers the root at slot 0, the three includes at slots 2 to 4, and the ID
        // views at slots 1 and 5 to 10.
        INCLUDES = new ViewDataBinding.i_2(11);
        // The includes hang off slot 0 and fill slots 2, 3 and 4. These slots must match the casts
        // in the three-argument constructor.
        INCLUDES.a(0, new String[]{"empty_state_no_network", "empty_state_error", "item_fixed_comp_shimmer_loading"}, new int[]{2, 3, 4}, new int[]{R.LayoutIds.empty_state_no_network, R.LayoutIds.empty_state_error, com.dornerio.tbapp.test.R.LayoutIds.item_fixed_comp_shimmer_loading});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.ViewIds.divider_ll, 1);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.ViewIds.fragment_test_comp_rv, 5);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.ViewIds.fragment_test_questions_sv, 6);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.ViewIds.ll_main, 7);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.ViewIds.fragment_test_questions_rv, 8);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.ViewIds.save_and_next_mb, 9);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.test.R.ViewIds.previous_iv, 10);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so the first check reports pending work before x() runs.
     */
    public long dirtyFlags = -1;

    public FragmentTestCompBindingImpl(s4.b_2 bindingComponent, View root) {
        // The count of 11 must equal the INCLUDES array size and the highest slot plus one.
        this(bindingComponent, root, B(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Clearing the local flags is not enough, because each included binding has to be flushed
        // too.
        n(emptyStateNoNetwork);
        n(emptyStateError);
        n(itemFixedCompShimmerLoading);
    }

    @Override
    public boolean v() {
        // The binding reports pending changes if either its own flags or any included binding is
        // dirty.
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        if (emptyStateNoNetwork.v()) return true;
        if (emptyStateError.v()) return true;
        if (itemFixedCompShimmerLoading.v()) return true;
        return false;
    }

    @Override
    public void x() {
        synchronized(this) {
            // The value 8 is set here, while the larger quiz binding uses 16. The child bindings
            // are also invalidated so the whole tree rebinds.
            dirtyFlags = 8L;
        }
        emptyStateNoNetwork.x();
        emptyStateError.x();
        itemFixedCompShimmerLoading.x();
        F();
    }

    public FragmentTestCompBindingImpl(s4.b_2 bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super matches the three included bindings.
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
        // Each included binding is registered so that its changes propagate to this parent.
        G(emptyStateError);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been bound.
        this.rootLayout.setTag(null);
        G(emptyStateNoNetwork);
        G(itemFixedCompShimmerLoading);
        J(root);
        // A full invalidate is needed so that the first bind happens.
        x();
    }
}
