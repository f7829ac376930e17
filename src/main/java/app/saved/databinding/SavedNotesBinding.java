/*
 * Builds a SavedNotesBaseBinding over a ConstraintLayout root and two id-tagged views, with no
 * includes, variables or observed fields. The dirty flag only records that a rebind was requested;
 * executeBindings clears it and writes nothing to the views.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SavedNotesBinding extends SavedNotesBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from these ids and slot 0 is the root, so mapBindings needs three
        // slots.
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.layout_empty_state, 1);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.fragment_saved_notes_rv, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SavedNotesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SavedNotesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved. Slot 2 becomes the RecyclerView and slot 1 the
        // empty-state View.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no observable fields, 0x1 is the invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps nothing; any id and value, null included, yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a field change never marks this binding dirty.
        return false;
    }
}
