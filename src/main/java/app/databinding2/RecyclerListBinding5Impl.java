/*
 * Binds a list screen made of a RecyclerView, a divider and an included empty-state layout that
 * carries its own nested binding. The included binding is registered as contained, so
 * invalidation, pending checks and binding are forwarded to it: invalidateAll marks both,
 * hasPendingBindings asks the child once this binding's own flag is clear, and executeBindings
 * clears the local flag and then runs the child's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/downloads_fragment (DownloadCourseFragment): the list, the included empty
 * state (layout/downloads_empty_state) and the divider under the toolbar.
 */
public class RecyclerListBinding5Impl extends RecyclerListBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four slots: the root, the included empty state, the list and the divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view at index 0, the root, contains one include, built from
        // downloads_empty_state and placed in slot 1 as its own binding object.
        sIncludes.setIncludes(0, new String[] {"downloads_empty_state"}, new int[] {1}, new int[] {R.layout.downloads_empty_state});
        // The list takes slot 2 and the divider slot 3, after the include's slot 1.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public long dirtyFlags = -1;

    public RecyclerListBinding5Impl(DataBindingComponent bindingComponent, View root) {
        // Four matches the slot count declared above, so every index used in the constructor's
        // casts exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding5Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (EmptyStateBinding3) bindings[1]
                , (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registering the empty state as a contained binding links it to this one as its parent
        // for lifecycle and rebind handling.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The child is invalidated too, so after invalidateAll both bindings rebind, not just this
        // one.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With the local flag clear, pending work can still sit in the child; returning its answer
        // makes a pending empty-state bind visible to callers.
        return emptyState.hasPendingBindings();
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
        // Runs the child's bindings after this one's; since this binding draws nothing itself,
        // this call is the only view work a bind pass does.
        executeBindingsOn(emptyState);
    }
}
