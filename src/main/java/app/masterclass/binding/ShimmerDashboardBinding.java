/*
 * Data-binding class for a shimmer loading dashboard. The root holds a vertical container with
 * three included copies of one placeholder row, plus a recycler and a shimmer layout that are
 * passed up to ShimmerRecyclerBinding. Construction maps the views into seven slots, registers the
 * three rows as child bindings and invalidates everything. Each later execute, pending check or
 * invalidate is forwarded to all three rows in order.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.masterclass.R;

public class ShimmerDashboardBinding extends ShimmerRecyclerBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = new IncludedLayouts(7);
        // The include sits in slot 1, the vertical container, and places the three
        // shimmer_row_series_dashboard bindings in slots 2, 3 and 4.
        INCLUDES.setIncludes(1,
                new String[] {"shimmer_row_series_dashboard", "shimmer_row_series_dashboard", "shimmer_row_series_dashboard"},
                new int[] {2, 3, 4},
                new int[] {R.layout.shimmer_row_series_dashboard, R.layout.shimmer_row_series_dashboard, R.layout.shimmer_row_series_dashboard});
        // Slots 5 and 6 receive the recycler and shimmer views handed to the superclass.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recycler, 5);
        VIEW_IDS.put(R.id.shimmer_upcoming, 6);
    }
    public final ConstraintLayout container;
    public final LinearLayout linearContainer;
    public final ClassRowBaseBinding shimmerRowOne;
    public final ClassRowBaseBinding shimmerRowThree;
    public final ClassRowBaseBinding shimmerRowTwo;

    public ShimmerDashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public ShimmerDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; the recycler and shimmer layout are stored by the
        // superclass.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (ShimmerFrameLayout) bindings[6]
            );
        this.container = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.container.setTag(null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        // The three rows share one layout but are separate bindings, each registered as contained.
        this.shimmerRowOne = (ClassRowBaseBinding) bindings[2];
        setContainedBinding(this.shimmerRowOne);
        this.shimmerRowTwo = (ClassRowBaseBinding) bindings[3];
        setContainedBinding(this.shimmerRowTwo);
        this.shimmerRowThree = (ClassRowBaseBinding) bindings[4];
        setContainedBinding(this.shimmerRowThree);
        setRootTag(root);
        invalidateAll();
    }
    // Bit flags of pending changes; -1 until the first invalidateAll()
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Only child bindings exist here, so executing means running each row's pending bindings.
        ViewDataBinding.executeBindingsOn(shimmerRowOne);
        ViewDataBinding.executeBindingsOn(shimmerRowTwo);
        ViewDataBinding.executeBindingsOn(shimmerRowThree);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any row with pending work makes the whole binding pending.
        if (shimmerRowOne.hasPendingBindings()) {
            return true;
        }
        if (shimmerRowTwo.hasPendingBindings()) {
            return true;
        }
        if (shimmerRowThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 marks everything dirty; each row is invalidated too before the rebind is
            // requested.
            this.dirtyFlags = 0x1L;
        }
        shimmerRowOne.invalidateAll();
        shimmerRowTwo.invalidateAll();
        shimmerRowThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
