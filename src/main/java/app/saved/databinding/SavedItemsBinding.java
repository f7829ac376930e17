/*
 * Builds a SavedItemsBaseBinding over a ConstraintLayout root that holds four included layouts, a
 * shimmer container and five id-tagged views. mapBindings fills an eleven-slot array, and the
 * array constructor casts each slot into the base, makes every include contained and tags the
 * root. Lifecycle calls then act on this flag and on the includes in a fixed order: noSavedItem,
 * emptyStateError, emptyStateNoNetwork, customSnackbarUndo.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public class SavedItemsBinding extends SavedItemsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the shimmer layout, 2 and 7 to 10 the ids, and 3 to 6 the
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The entries at each position go together: item_no_saved_item is bound into slot 3,
        // empty_state_no_network into 4, empty_state_error into 5, and custom_snackbar_undo into
        // 6, each from the resource at the same position.
        sIncludes.setIncludes(0
            , new String[] {"item_no_saved_item", "empty_state_no_network", "empty_state_error", "custom_snackbar_undo"}
            , new int[] {3, 4, 5, 6}
            , new int[] {com.dornerio.tbapp.saved_module.R.layout.item_no_saved_item, com.dornerio.tbapp.ui.R.layout.empty_state_no_network, com.dornerio.tbapp.ui.R.layout.empty_state_error, com.dornerio.tbapp.saved_module.R.layout.custom_snackbar_undo});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here. mapBindings finds that view by its binding tag, which the
        // constructor later clears.
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.includeShimmer, 2);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.searched_term, 7);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.savedItemsRv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.savedItemFilter, 9);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.progress_bar_ll, 10);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SavedItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SavedItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields are reserved. The base takes the slots in the order 3, 5, 2, 4,
        // 10, 1, 6, 9, 8, 7, and each cast must match the view found in that slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (HeaderToolbarBinding) bindings[3]
            , (EmptyStateBaseBinding) bindings[5]
            , (View) bindings[2]
            , (LinearButtonBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (UndoSnackbarHandler) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Contained bindings forward their requestRebind to this binding, so invalidating one of
        // them schedules a pass here.
        setContainedBinding(this.noSavedItem);
        setContainedBinding(this.emptyStateNoNetwork);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyStateError);
        this.shimmerLayout.setTag(null);
        setContainedBinding(this.customSnackbarUndo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The four observable fields use bits 0x1 to 0x8, so the invalidate-all bit is 1L
                // << 4 = 0x10.
                mDirtyFlags = 0x10L;
        }
        noSavedItem.invalidateAll();
        emptyStateError.invalidateAll();
        emptyStateNoNetwork.invalidateAll();
        customSnackbarUndo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include with pending work. Only the flag check above runs under the
        // lock.
        if (noSavedItem.hasPendingBindings()) {
            return true;
        }
        if (emptyStateError.hasPendingBindings()) {
            return true;
        }
        if (emptyStateNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (customSnackbarUndo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings in the same order that invalidateAll touches them.
        executeBindingsOn(noSavedItem);
        executeBindingsOn(emptyStateError);
        executeBindingsOn(emptyStateNoNetwork);
        executeBindingsOn(customSnackbarUndo);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
