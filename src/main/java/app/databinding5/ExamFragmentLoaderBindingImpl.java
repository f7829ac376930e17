/*
 * Binds a ConstraintLayout root containing a tagged ShimmerFrameLayout and two views found by id,
 * with no variables. The constructors map four slots, hand the three inner views to the
 * superclass, clear the mapping tags and mark the binding dirty. executeBindings only resets that
 * flag.
 */
package app.databinding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class ExamFragmentLoaderBindingImpl extends ExamFragmentLoaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 and 3 come from ids. Slot 1 has no id entry and is filled from the shimmer
        // layout's tag, which is why that tag is cleared below.
        sViewsWithIds.put(R.id.exam_fragment_loader, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public ExamFragmentLoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ExamFragmentLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in the order loader, recycler, shimmer, so slots 2, 3 and
        // 1 are passed in that sequence.
        super(bindingComponent, root, 0
                             , (android.view.View) bindings[2]
                             , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                             , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
                this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
