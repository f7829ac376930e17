package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout whose root is a ConstraintLayout holding one ComposeView.
 */
public class ComposeLayoutBinding extends ComposeBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is taken by the root, so ids
        // start at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.composeView, 1);
    }
    public final ConstraintLayout rootLayout;

    public ComposeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The size 2 is one mapped id plus slot 0. It must exceed every index read in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public ComposeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ComposeView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, after the cast, so the view is already held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, so every field it might reach is already assigned.
        invalidateAll();
    }
    /**
     * Starts at -1 (all bits set), so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings() return false until invalidateAll() sets a bit again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Which bit is set does not matter here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set inside the lock and requestRebind() is called outside it, so the lock is not
            // held during that call.
            dirtyFlags = 0x1L;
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
