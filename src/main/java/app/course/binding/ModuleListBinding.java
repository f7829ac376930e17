/*
 * Maps a list screen layout into a three-slot array, with a root ConstraintLayout in slot 0, a
 * loading view in slot 1 and a RecyclerView in slot 2. Slots 1 and 2 go to
 * CourseDemoFragmentBinding and slot 0 is kept as rootLayout. It binds no variables, so a rebind
 * only resets the dirty flag.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.base_course.R;

public class ModuleListBinding extends CourseDemoFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        {
            final int index = 1;
            {
                final int viewId = R.id.loading_items;
                viewsWithIds.put(viewId, index);
            }
            {
                final int viewId = R.id.module_list_rv;
                // The RecyclerView id gets slot 2, which the long constructor casts to
                // RecyclerView; renumbering it here requires the same change there.
                viewsWithIds.put(viewId, 2);
            }
        }
    }

    public ModuleListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * Starts at -1, with all bits set, and is reset to 1 by invalidateAll() at the end of the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public ModuleListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped, before setRootTag(root) records this
        // binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        super.requestRebind();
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
