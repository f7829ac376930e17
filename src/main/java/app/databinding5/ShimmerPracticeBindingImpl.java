/*
 * Binds a ConstraintLayout root with a ShimmerFrameLayout, two plain views, a RecyclerView and an
 * included shimmer layout kept as a PlainBinding child. All of these go to
 * ShimmerPracticeBindingBase, where topView receives empty_view and bottomView receives
 * include_loader. The constructor then registers headerBinding as a contained child and clears the
 * tags on the root and shimmer layout. Every flag method deals with dirtyFlags before forwarding
 * to headerBinding.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.tb_super.R;

public class ShimmerPracticeBindingImpl extends ShimmerPracticeBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include lives inside the shimmer layout at slot 1 and is placed at slot 4 of the
        // six-slot array, with its resource in the last array.
        includedLayouts.setIncludes(1, new String[] { "shimmer_super_purchased_practice" }, new int[] { 4 }, new int[] { R.layout.shimmer_super_purchased_practice });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.include_loader, 2);
        viewIdMap.put(R.id.empty_view, 3);
        // Slots 0 and 1 are absent here, while include_loader, empty_view and parentRecyclerView
        // take 2, 3 and 5.
        viewIdMap.put(R.id.parentRecyclerView, 5);
    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ShimmerPracticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public ShimmerPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order is topView, bottomView, headerBinding, recyclerView, shimmerLayout,
        // so slots are passed as 3, 2, 4, 5, 1.
        super(bindingComponent, root, 1
                , (View) bindings[3]
                , (View) bindings[2]
                , (PlainBinding) bindings[4]
                , (RecyclerView) bindings[5]
                , (ShimmerFrameLayout) bindings[1]
        );
        setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 as the invalidation mark; with one local field slot reserved, bit 0 is
                // left unused by this method.
                dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        // The child is invalidated before requestRebind, so it also reports pending work when the
        // scheduled pass reaches it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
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
