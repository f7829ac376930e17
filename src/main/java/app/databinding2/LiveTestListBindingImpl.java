/*
 * Binds the live panel row. mapBindings fills a 3-slot array with the root FrameLayout, the scroll
 * host and the RecyclerView, and the host and list go to NestedScrollableBinding. The root's
 * layout tag is then replaced by this binding. There are no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

/**
 * Binding of layout/item_live_test_list_layout (a list's live panel row): the scroll host and the
 * horizontal list of cards inside it.
 */
public class LiveTestListBindingImpl extends NestedScrollableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must be the NestedScrollableHost and slot 2 the RecyclerView, because the private
        // constructor casts them in that order. A view of another type in either slot makes the
        // cast throw when the binding is built.
        sViewsWithIds.put(com.dornerio.tbapp.R.id.live_tests_scroll_host, 1);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.live_tests_rv, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public LiveTestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveTestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NestedScrollableHost) bindings[1], (RecyclerView) bindings[2]);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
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
        // Rejects every variable id, since this binding has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag changes here; no view is written.
            mDirtyFlags = 0;
        }
    }
}
