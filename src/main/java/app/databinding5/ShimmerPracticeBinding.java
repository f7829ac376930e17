/*
 * Binds a ConstraintLayout root with a ShimmerFrameLayout, two plain views, a RecyclerView and an
 * included shimmer layout held as a PlainBinding child. The constructor passes these to
 * BaseShimmerRecyclerBinding, registers the child with setContainedBinding, and clears the tags of
 * the root and the shimmer layout. Each flag method handles dirtyFlags first and then forwards to
 * headerBinding, so invalidating or executing this binding does the same for the include.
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

public class ShimmerPracticeBinding extends BaseShimmerRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Six slots in all. The include named shimmer_super_purchased_practice sits inside the
        // view at slot 1 and takes slot 4, and the third array gives its layout resource.
        includedLayouts.setIncludes(1, new String[] { "shimmer_super_purchased_practice" }, new int[] { 4 }, new int[] { R.layout.shimmer_super_purchased_practice });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.include_loader, 2);
        viewIdMap.put(R.id.empty_view, 3);
        // Slot 2 is include_loader, 3 is empty_view and 5 is parentRecyclerView; slots 0 and 1,
        // the root and the shimmer layout, are not in this map.
        viewIdMap.put(R.id.parentRecyclerView, 5);
    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ShimmerPracticeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public ShimmerPracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, and slot 3 (empty_view) is passed ahead of slot 2
        // (include_loader).
        super(bindingComponent, root, 1
                , (View) bindings[3]
                , (View) bindings[2]
                , (PlainBinding) bindings[4]
                , (RecyclerView) bindings[5]
                , (ShimmerFrameLayout) bindings[1]
        );
        setContainedBinding(headerBinding);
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
                // Sets bit 1 (0x2) rather than bit 0; hasPendingBindings treats any nonzero value
                // as pending.
                dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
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
