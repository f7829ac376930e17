/*
 * Binds a layout with a ConstraintLayout root, a container view, a RecyclerView and one included
 * layout. All of them are read from a four-slot array that mapBindings builds from the static
 * include and id tables. The constructor passes slots 1 to 3 to ViewRecyclerBinding and keeps slot
 * 0 here. The inherited itemHolder binding follows every lifecycle call: invalidateAll marks it
 * dirty, hasPendingBindings consults it, and executeBindings runs it after this binding's flag is
 * cleared.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class TestPromotionBinding extends ViewRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding is pending before the first bind; invalidateAll later
     * stores 2.
     */
    public long dirtyFlags = -1L;

    public TestPromotionBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: 0 is the root, 1 the container, 2 the include and 3 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public TestPromotionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 passed on is the local observed field count, where the sibling bindings pass 0.
        // Slot 2 is cast to ProfileCardBinding2, which must match the binding type that the
        // include yields.
        super(bindingComponent, root, 1, (View) bindings[1], (ProfileCardBinding2) bindings[2], (RecyclerView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the inherited itemHolder to this binding as its container; this relies on the
        // parent constructor having already assigned itemHolder.
        this.setContainedBinding(this.itemHolder);
        this.setRootTag(root);
        // Last, because invalidateAll calls itemHolder.invalidateAll and needs every field in
        // place.
        this.invalidateAll();
    }

    // Clears the pending flags and runs the included layout's bindings.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this bind.
        ViewDataBinding.executeBindingsOn(this.itemHolder);
    }

    // Reports whether this binding or the included one still has work pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending include keeps this binding pending even after its own flags are cleared.
        if (this.itemHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layout, and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) and leaves bit 0 clear; any non-zero value makes
            // hasPendingBindings return true.
            dirtyFlags = 2;
        }
        this.itemHolder.invalidateAll();
        requestRebind();
    }

    static {
        // Same size as the mapBindings array, so slot 2 falls inside it.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the include under the root; its tag, slot 2 and layout resource tell
        // mapBindings where to store its binding. Slot 2 is why viewsWithIds jumps from 1 to 3.
        includedLayouts.setIncludes(
                0, new String[]{"include_next_activity_schedule"},
                new int[]{2},
                new int[]{R.layout.include_next_activity_schedule}
        );
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.include_retry_and_progress_container, 1);
        viewsWithIds.put(R.id.test_promotion_rv, 3);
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
