/*
 * Gives a bottom-sheet layout typed access to its three views and tracks whether a binding pass is
 * pending. The short constructor finds the views with mapBindings(), and the long one casts each
 * slot for ComposeSheetBinding. Pending state is the single dirtyFlags value: invalidateAll() sets
 * it, hasPendingBindings() reads it and executeBindings() clears it, each under the lock on this
 * object.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.ui.R;

public class BottomSheetBinding extends ComposeSheetBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        // Each id maps to a slot in the array that mapBindings() fills. Slot 0 is left for the
        // root, which is found by its layout tag rather than by id, so three slots are needed.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.close_iv, 1);
        viewIds.put(R.id.bottom_sheet_compose_view, 2);
    }

    /**
     * A nonzero value means a pass is pending. It goes from -1 in the constructor, to 1 in
     * invalidateAll(), to 0 in executeBindings().
     */
    public long dirtyFlags;

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the compose view, the close icon and the root in that order,
        // so the slots go in as 2, 1, 0. The 0 before them is the local field count, which matches
        // onFieldChange() never observing anything.
        super(bindingComponent, root, 0, (ComposeView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // Every bit is set, so the binding stays dirty until invalidateAll() runs.
        dirtyFlags = -1;
        // Clears the tag that mapBindings() read from the root, then stores this binding on root.
        // invalidateAll() then replaces -1 with 1 and schedules the first pass.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass: there are no variables or expressions to write
            // into the views.
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set under the lock before requestRebind() schedules the pass, so both the
        // pass and hasPendingBindings() see the work as pending.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and reports success for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
