/*
 * Builds a SavedItemsTabBaseBinding with the same slot layout and include table as
 * SavedItemsBinding: a ConstraintLayout root, a shimmer container, four included layouts and five
 * id-tagged views, in eleven slots. The array constructor wires the slots and registers each
 * include as contained. After that, every lifecycle call handles this flag first and then the
 * includes, in the order noSavedItem, emptyStateError, emptyStateNoNetwork, customSnackbarUndo.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public class SavedItemsTabBinding extends SavedItemsTabBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root, 1 the shimmer layout, 2 and 7 to 10 the ids, and 3 to 6 the
        // includes; a size of 11 covers 0 through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Tags, slots and layout resources line up by position: item_no_saved_item to 3,
        // empty_state_no_network to 4, empty_state_error to 5, and custom_snackbar_undo to 6. All
        // are found under the root in slot 0.
        sIncludes.setIncludes(0
            , new String[] {"item_no_saved_item", "empty_state_no_network", "empty_state_error", "custom_snackbar_undo"}
            , new int[] {3, 4, 5, 6}
            , new int[] {com.dornerio.tbapp.saved_module.R.layout.item_no_saved_item, com.dornerio.tbapp.ui.R.layout.empty_state_no_network, com.dornerio.tbapp.ui.R.layout.empty_state_error, com.dornerio.tbapp.saved_module.R.layout.custom_snackbar_undo});
        sViewsWithIds = new SparseIntArray();
        // The ids land in slots 2 and 7 to 10. Slot 1 is found through its binding tag instead.
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.includeShimmer, 2);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.searched_term, 7);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.savedItemsRv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.savedItemFilter, 9);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.progress_bar_ll, 10);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public SavedItemsTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Called with the inflated root; mapBindings walks its view tree once to fill all eleven
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SavedItemsTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields are reserved. Each cast must match the view that mapBindings put
        // in that slot, or a ClassCastException stops construction.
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
        // Each include forwards its rebind requests here once contained. All four are registered
        // before invalidateAll runs at the end of the constructor.
        setContainedBinding(this.noSavedItem);
        setContainedBinding(this.emptyStateNoNetwork);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyStateError);
        // Clears the binding tag that let mapBindings place the shimmer layout in slot 1.
        this.shimmerLayout.setTag(null);
        setContainedBinding(this.customSnackbarUndo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits just above the four field bits 0x1, 0x2, 0x4 and 0x8.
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
        // Any include with pending bindings makes this binding report pending, even when its own
        // flag is clear.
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
        // The flag is cleared before the includes run. A request that arrives during the flush
        // sets it again, which leaves a later pass pending.
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
