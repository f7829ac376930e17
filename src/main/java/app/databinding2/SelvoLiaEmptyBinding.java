/*
 * Binds an empty-state layout made of one included layout and a RecyclerView, and forwards bind
 * work to the included header binding. The three slots are the root at 0, the include at 1 and the
 * id-mapped list at 2. Construction sets the root field, clears its tag, links the header as a
 * contained binding and then invalidates both, so the first call to hasPendingBindings reports
 * true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class SelvoLiaEmptyBinding extends PagerBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // The include is declared on the slot-0 view, and its binding takes slot 1.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"include_purchased_course_unenrolled_empty"}
                , new int[]{1}, new int[]{R.layout.include_purchased_course_unenrolled_empty});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.unenroll_course_rv, 2);
    }

    /**
     * Filled from slot 0 after the parent constructor returns.
     */
    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public SelvoLiaEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public SelvoLiaEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TitleImageBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Linking before invalidateAll lets the header's rebind request reach this binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The header is bound after this binding's flags are reset, outside the lock.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (!(dirtyFlags == 0)) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

        @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
                // The header is invalidated before this binding requests its rebind.
                header.invalidateAll();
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
