/*
 * Concrete binding for the saved study notes fragment, extending FragmentSavedStudyNotesBinding.
 * mapBindings returns six slots: the root, the recycler and loading view found by id, and nested
 * bindings for three included layouts (an error state, a no-network state and the no-saved-item
 * view). The constructor casts these and hands them to the parent in slot order. Like its siblings
 * it tracks one dirty flag and binds no data.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.saved_module.R;

/**
 * Binding of layout/fragment_saved_study_notes.
 */
public class SavedStudyNotesBinding extends databinding.FragmentSavedStudyNotesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3, 4 and 5 pair by position with the three layout names and ids, all included
        // directly under the root in slot 0. Reordering one array without the others mis-casts the
        // nested bindings.
        sIncludes.setIncludes(0, new String[] {"empty_state_error", "empty_state_no_network", "item_no_saved_item"}, new int[] {3, 4, 5}, new int[] {R.layout.empty_state_error, R.layout.empty_state_no_network, R.layout.item_no_saved_item});
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
    }

    public long dirtyFlags = -1;

    public SavedStudyNotesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SavedStudyNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order here must follow the slot numbers above: recycler 1, loading view 2, then
        // the includes 3 to 5.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.view.View) bindings[2]
                , (app.databinding7.EmptyStateBaseBinding) bindings[3]
                , (app.databinding7.LinearButtonBinding) bindings[4]
                , (app.saved.databinding.HeaderToolbarBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
