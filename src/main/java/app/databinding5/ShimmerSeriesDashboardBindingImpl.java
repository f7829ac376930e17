/*
 * Binds a ConstraintLayout root whose LinearLayout holds three copies of the same included row
 * layout, plus a RecyclerView and a ShimmerFrameLayout found by id. The constructors map seven
 * slots, pass the recycler and shimmer to the superclass, and keep the root, the LinearLayout and
 * the three row bindings locally. Each row binding is registered as a child. invalidateAll,
 * hasPendingBindings and executeBindings act on this binding's flag first and then on the rows in
 * order.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.masterclass.R;

import androidx.databinding.DataBindingComponent;
import app.masterclass.binding.ClassRowBaseBinding;

public class ShimmerSeriesDashboardBindingImpl extends ShimmerRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the LinearLayout, 2 to 4 the row bindings, 5 the recycler
        // and 6 the shimmer.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All three includes use the same layout and sit in the LinearLayout at slot 1. The three
        // arrays are read in parallel, so the first name pairs with slot 2, the second with slot
        // 3, and the third with slot 4.
        sIncludes.setIncludes(1
            , new String[] {"shimmer_row_series_dashboard","shimmer_row_series_dashboard","shimmer_row_series_dashboard"}
            , new int[] {2,3,4}
            , new int[] { R.layout.shimmer_row_series_dashboard,
                            R.layout.shimmer_row_series_dashboard,
                            R.layout.shimmer_row_series_dashboard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.recycler, 5);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.shimmer_upcoming, 6);
    }

    // views
    public final ConstraintLayout rootLayout;
    public final ClassRowBaseBinding mboundView2;
    public final ClassRowBaseBinding mboundView3;
    public final ClassRowBaseBinding mboundView4;
    public final LinearLayout mboundView1;
    public long mDirtyFlags = -1;

    public ShimmerSeriesDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ShimmerSeriesDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes recyclerView and slot 6 becomes shimmerLayout, matching the order the
        // superclass expects.
        super(bindingComponent, root, 0
                             , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                             , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
                this.mboundView1 = (LinearLayout) bindings[1];
                this.mboundView1.setTag(null);
                // Registers each row binding as a child of this one right after it is read from
                // its slot.
                this.mboundView2 = (ClassRowBaseBinding) bindings[2];
                setContainedBinding(this.mboundView2);
                this.mboundView3 = (ClassRowBaseBinding) bindings[3];
                setContainedBinding(this.mboundView3);
                this.mboundView4 = (ClassRowBaseBinding) bindings[4];
                setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(mboundView2);
        ViewDataBinding.executeBindingsOn(mboundView3);
        ViewDataBinding.executeBindingsOn(mboundView4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the rows in order and stops at the first one with pending work; if only
        // mboundView3 is dirty, mboundView4 is never queried.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates each row so all three rebind on the next pass, then schedules this binding's
        // own rebind.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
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
