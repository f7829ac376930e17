/*
 * Binds a layout whose root holds one included item layout, and passes every execute, pending
 * check and invalidation on to that included binding after handling its own dirty flags. The
 * static tables tell mapBindings where to put things: slot 0 is the root and slot 1 is the
 * included binding, so the two-slot array given to the second constructor holds exactly those
 * entries. Construction ends with invalidateAll, so a new instance reports pending work until
 * executeBindings runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class ChangePdfLanguageBinding extends ListItemBinding2 {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Two slots: the include declared on the slot-0 view fills slot 1. No view is looked up by
        // id, so viewsWithIds stays null.
        includes = new IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"item_change_pdf_language"}
                , new int[]{1}, new int[]{R.layout.item_change_pdf_language});
        viewsWithIds = null;
    }

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x2L.
     */
    public long dirtyFlags = -1L;

    public ChangePdfLanguageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ChangePdfLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (RecyclerCardBinding) bindings[1]
        );
        this.root.setTag(null);
        // Links the included binding to this one, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock first, and the included binding
            // is asked only when they are clear.
            if (!(dirtyFlags == 0)) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

        @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
                // The child is invalidated before requestRebind, so the next pass also redoes the
                // child.
                content.invalidateAll();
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
