/*
 * Binds a layout with a frame container, tabs, a view pager and one included layout whose binding
 * fills includedLayout. The included binding is the single tracked field and is contained in this
 * binding. Invalidation, pending checks and execution therefore handle this binding's own flag and
 * then pass through to the child.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchResultBinding2 extends SearchResultBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The included layout inside the view at slot 0 receives its binding in slot 2; the
        // five-entry size matches the slot count given to mapBindings.
        sIncludes.setIncludes(0
            , new String[] {"layout_dlc_live_class_view_now"}
            , new int[] {2}
            , new int[] {com.dornerio.tbapp.search.R.layout.layout_dlc_live_class_view_now});
        sViewsWithIds = new SparseIntArray();
        // Only the tab layout and the pager are found by id, in slots 3 and 4; the container in
        // slot 1 is found by its tag, which is why its tag is cleared below.
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.search_result_tl, 3);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.search_result_vp, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked fields, which here is the single included binding.
        super(bindingComponent, root, 1
            , (app.search.binding.NotesItemBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Registering the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, this binding's own flag, and leaves bit 0 to the included binding.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while the child has work left, even after its own flags reach
        // zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
