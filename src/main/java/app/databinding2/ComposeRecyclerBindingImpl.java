/*
 * Exposes the five id-tagged views of one layout as typed fields of its base binding and tracks
 * one dirty flag. The public constructor walks the view tree once through mapBindings. The private
 * constructor casts each mapped view by its slot and passes them to the base, then schedules a
 * first binding pass. No variables or observables are held, so a binding pass only clears the
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/passes_fragment.
 */
public class ComposeRecyclerBindingImpl extends app.databinding2.ComposeRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is the root, so the ids take slots
     * 1 to 5, and mapBindings is sized 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.compose_view, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings sets it to 0, which is the state hasPendingBindings reports as idle.
     */
    public long dirtyFlags = -1;

    public ComposeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ComposeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots from sViewsWithIds. Changing an id's slot means changing the
        // matching cast and argument position here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.compose.ui.platform.ComposeView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Clears the layout tag on the root, then records this binding on it, so the binding can
        // later be looked up from the root view.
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
        // Keeps no variables, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written during a pass.
            dirtyFlags = 0;
        }
    }
}
