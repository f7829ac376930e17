/*
 * Binds a layout whose root constraint layout holds a list plus three included layouts: a progress
 * bar, an error state and a no-network state. The static tables tell mapBindings which slot of the
 * bindings array each piece lands in. The constructor takes the views and child bindings out of
 * that array, registers the children and schedules a first rebind. The class's own dirty state is
 * a single flag; executeBindings, hasPendingBindings and invalidateAll each act on that flag and
 * then pass the call on to the three child bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ChangeLanguagesBinding extends ChangeLanguagesBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // Included layouts and view ids mapped to their indexes in the bindings array
    static {
        // Five slots in all: slot 0 is the root that holds the includes, slots 1 to 3 are the
        // included layouts in the order of the names and layout ids below, and slot 4 is the list
        // found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {"progress_bar", "empty_state_error", "empty_state_no_network"}
                , new int[] {1, 2, 3}
                , new int[] {com.dornerio.tbapp.ui.R.layout.progress_bar,
                com.dornerio.tbapp.ui.R.layout.empty_state_error,
                com.dornerio.tbapp.ui.R.layout.empty_state_no_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.change_languages_rv, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final app.databinding7.EmptyStateBaseBinding errorBinding;
    public final app.databinding7.ProgressBarBinding progressBarBinding;
    public final app.databinding7.LinearButtonBinding networkBinding;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ChangeLanguagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ChangeLanguagesBinding(DataBindingComponent bindingComponent, final View root,
                                   final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.progressBarBinding = (app.databinding7.ProgressBarBinding) bindings[1];
        setContainedBinding(this.progressBarBinding);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorBinding = (app.databinding7.EmptyStateBaseBinding) bindings[2];
        setContainedBinding(this.errorBinding);

        this.networkBinding = (app.databinding7.LinearButtonBinding) bindings[3];
        setContainedBinding(this.networkBinding);

        setRootTag(root);
        // Runs last because invalidateAll calls into the three child bindings, which must already
        // be assigned above.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the children run, so an invalidateAll that
            // lands meanwhile sets it again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.progressBarBinding);
        ViewDataBinding.executeBindingsOn(this.errorBinding);
        ViewDataBinding.executeBindingsOn(this.networkBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole binding pending; the children are checked in
        // the order progress bar, error, network, stopping at the first hit.
        if (this.progressBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.networkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        progressBarBinding.invalidateAll();
        errorBinding.invalidateAll();
        networkBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since this class has no variable fields to
        // set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
