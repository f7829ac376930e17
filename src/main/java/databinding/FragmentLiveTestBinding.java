/*
 * Binds the live tests tab. Four ids map to slots 1 to 4. The constructor hands the two dividers
 * and the list straight to the parent class, and wraps the header view at slot 3 in a new
 * progress-bar binding made over that view. Pending work is a single flag with no variables behind
 * it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

import app.databinding2.ListPanelBinding;

/**
 * Binding of layout/fragment_live_test: the ongoing live tests tab (dividers, the progress header
 * and the list).
 */
public class FragmentLiveTestBinding extends ListPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order matters: 1 and 2 are the dividers, 3 is the header and 4 is the list, matching
        // the constructor's arguments.
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.bottom_divider, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.items_list, 4);
    }

    /**
     * All bits are set until invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1;

    public FragmentLiveTestBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLiveTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2],
                new ProgressBarBindingImpl(bindingComponent, (View) bindings[3]), (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Scheduled once the header wrapper and the list are in place.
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
            // Returning from inside the lock gives a read ordered with the writes in invalidateAll
            // and executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the header wrapper is not rebound from here.
            dirtyFlags = 0;
        }
    }
}
