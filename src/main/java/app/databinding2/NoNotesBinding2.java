/*
 * Binds a layout of an icon and two texts inside a root constraint layout, with no included
 * layouts. The views are located through the id table and passed to the base class. The
 * constructor then tags the root with this binding and schedules a first pass. The only state is
 * one dirty flag, which invalidating sets and executing clears.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class NoNotesBinding2 extends TitleIconBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // View ids mapped to their indexes in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four slots: slot 0 is the root container and slots 1 to 3 hold the views with these ids.
        sViewsWithIds.put(com.dornerio.tbapp.R.id.no_notes_iv, 1);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.no_notes_tv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.add_note_tv, 3);
    }

    public long mDirtyFlags = -1L;

    public NoNotesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NoNotesBinding2(DataBindingComponent bindingComponent, final View root,
                            final Object[] bindings) {
        // Passed in base-constructor order: slot 3 text, slot 1 image, slot 2 text, slot 0
        // container.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // container is the base-class field that the super call filled from slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only resets the flag.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 1 is 1 << 0, because the local field count passed to super is 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
