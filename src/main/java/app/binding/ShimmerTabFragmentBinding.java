/*
 * Binding for a layout that nests one included layout. It maps four slots, hands the header view,
 * the nested binding and the shimmer to the base, and keeps the constraint root. Invalidation,
 * pending checks and execution each act on this binding's own flag and then on the nested binding,
 * so a rebind here also rebinds the included layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornerio.study_module.R;

public class ShimmerTabFragmentBinding extends ShimmerTabFragmentBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under slot 1: the named layout's binding goes into slot 2 of the mapped
        // array, and 4 is that array's size.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"shimmer_study_tab_fragment"},
                new int[]{2},
                new int[]{R.layout.shimmer_study_tab_fragment});
        sViewsWithIds = new SparseIntArray();
        // Only the header has an id entry, at slot 3; the shimmer in slot 0 and the root in slot 1
        // come from binding tags.
        sViewsWithIds.put(R.id.headerView, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ShimmerTabFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ShimmerTabFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (ShimmerTabIncludeBindingBase) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
        // Registers the nested binding as contained by this one, before invalidateAll below
        // reaches into it.
        setContainedBinding(this.includedLayout);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // This dereferences the nested binding, so slot 2 must hold a non-null binding before the
        // constructor calls this method.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flag is zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flag is cleared first, then the library runs the nested binding's pending work.
        executeBindingsOn(includedLayout);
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
