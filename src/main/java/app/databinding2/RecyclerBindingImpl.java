/*
 * Maps a layout whose root holds one RecyclerView and exposes that list through the superclass
 * field. There are no bound variables: invalidateAll sets a single dirty bit, executeBindings only
 * clears it, and hasPendingBindings reports whether that bit is still set, so the first bind after
 * construction is the only work this binding ever tracks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/fragment_course_overview (CourseOverviewFragment): the overview's list.
 */
public class RecyclerBindingImpl extends app.databinding2.RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list goes to slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.courseOverviewRV, 1);
    }

    public long dirtyFlags = -1;

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, root and list; no includes, so no nested binding is created.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole binding, as there are no variables to track separately.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the lock because invalidateAll and executeBindings change
            // dirtyFlags from under the same lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so setting a variable has no effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; the list's adapter and contents are left to callers.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
