/*
 * Binds the attempted tests screen by mapping three views with ids into slots 1 to 3 and passing
 * them to RecyclerListBinding2. These are the list, the loading and error container, and the empty
 * state, which is wrapped in a new SingleImageCtaBinding built on its view. The header argument is
 * null. One dirty flag tracks the empty binding pass that construction schedules.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_attempted_tests (the attempted tests screen, JallaRixFragment): the list,
 * the loading and error containers (emptyView) and the empty state with its call to action; the
 * layout has no header.
 */
public class AttemptedTestsBindingImpl extends RecyclerListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.recycler_view, 1);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.empty_view, 2);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.empty_state, 3);
    }

    private long mDirtyFlags = -1;

    public AttemptedTestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then recycler_view, empty_view and empty_state at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AttemptedTestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty state gets a binding object created here rather than a mapped one, so its call
        // to action is reached through that wrapper.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], null, (View) bindings[2],
                new SingleImageCtaBinding(bindingComponent, (View) bindings[3]));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a caller setting a variable learns that it was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
