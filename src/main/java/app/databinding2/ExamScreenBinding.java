/*
 * Binds an exam screen made of a scroll view, a constraint layout, a linear layout, a loader view,
 * a RecyclerView, a shimmer layout and one included empty-view layout whose binding is held as
 * errorState. Construction maps seven slots, hands four to the superclass, keeps the three
 * containers itself and registers errorState as a contained binding. Invalidation, pending checks
 * and execution all cascade to errorState, so the included layout is refreshed whenever this
 * screen is.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class ExamScreenBinding extends ShimmerListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total. The include sits inside slot 1, the constraint layout, and its
        // binding lands in slot 4, which the constructor casts to ShimmerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        ExamScreenBinding.sIncludes.setIncludes(1
                , new String[]
                        {"layout_exam_screen_empty_view"},
                new int[]
                        {4},
                new int[]
                        {R.layout.layout_exam_screen_empty_view});
        sViewsWithIds = new SparseIntArray();
        ExamScreenBinding.sViewsWithIds.put(R.id.exam_fragment_loader, 3);
        ExamScreenBinding.sViewsWithIds.put(R.id.recycler, 5);
        ExamScreenBinding.sViewsWithIds.put(R.id.shimmer, 6);
    }

    public final NestedScrollView mboundView0;

    public final ConstraintLayout mboundView1;

    public final LinearLayout mboundView2;

    public ExamScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , ExamScreenBinding.sIncludes, ExamScreenBinding.sViewsWithIds));
    }

    public ExamScreenBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 1
                , (ShimmerBinding) bindings[4]
                , (View) bindings[3]
                , (RecyclerView) bindings[5]
                , (ShimmerFrameLayout) bindings[6]
        );
        // Must follow super, which stores errorState. Registering it makes this binding the
        // include's container, so rebind requests from errorState are routed through this binding.
        setContainedBinding(errorState);
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared first, then the included binding's pending work
        // runs in the same pass.
        executeBindingsOn(errorState);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
