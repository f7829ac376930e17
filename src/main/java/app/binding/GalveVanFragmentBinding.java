/*
 * Binds a layout whose ShimmerFrameLayout holds an included shimmer layout, next to a list and two
 * ComposeView slots under a ConstraintLayout root. The second constructor passes the seven mapped
 * slots to ShimmerBindingBase and registers the child binding. After that, invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding first and then on the child in
 * shimmerLayout, so the child rebinds whenever this one does.
 */
package app.binding;

import android.view.View;

import com.dornerio.study_module.R;

public class GalveVanFragmentBinding extends ShimmerBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Places one include inside the view at slot 1, the ShimmerFrameLayout, and stores its
        // binding in slot 3; the IncludedLayouts size of 7 matches the array size passed to
        // mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_study_tab_fragment"},
            new int[] {3},
            new int[] {R.layout.shimmer_study_tab_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include8, 2);
        sViewsWithIds.put(R.id.targets_selected_compose_view, 4);
        sViewsWithIds.put(R.id.galveVanRv, 5);
        sViewsWithIds.put(R.id.pitch_compose_view, 6);
    }

    public GalveVanFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GalveVanFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single included binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (ShimmerTabIncludeBindingBase) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            );
        setContainedBinding(this.shimmerLayout);
        this.contentLayout.setTag(null);
        this.shimmerFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits one bit above the single local field; compare 0x1 in layouts with none
                // and 0x4 in SearchResultTabsBinding, which has two.
                mDirtyFlags = 0x2L;
        }
        shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so a pending rebind in the included layout also
        // counts as pending here.
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerLayout);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
