/*
 * Wires a transactions list layout: a root ConstraintLayout, a loading view, a pull-to-refresh
 * container, a RecyclerView and an included no-transactions card with its own nested binding.
 * mapBindings fills five slots, using the include table for slot 2 and the id map for slots 1, 3
 * and 4. The nested card is registered as contained, and invalidation, pending checks and
 * execution all forward to it. As a result, one pass on this binding also settles the card.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerio.tbapp.payment.R;

public class TransactionsListBinding extends TransactionsListBindingBase {

    /**
     * Sized 5 to match the slot array; entry 0 records that the root holds the
     * no_transactions_card include, whose binding goes to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"no_transactions_card"}, new int[]{2}, new int[]{R.layout.no_transactions_card});
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 1, 3 and 4; slot 2 is left to the include table and slot 0 to the root's
        // tag.
        viewsWithIds.put(R.id.include_loading, 1);
        viewsWithIds.put(R.id.pull_to_refresh, 3);
        viewsWithIds.put(R.id.transactions_recycler_view, 4);
    }

    public TransactionsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) includes, viewsWithIds));
    }

    public TransactionsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the other bindings shown pass 0. Slot 2 is cast
        // to a binding object, not a View, because it holds the included card's binding.
        super(bindingComponent, root, 1, (View) bindings[1], (BaseEmptyStateBinding) bindings[2], (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
        this.dirtyFlags = -1L;
        // Routes the nested card's rebind requests through this binding.
        setContainedBinding(this.noTransactionsCard);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the nested card too, so its next pass fully redraws it rather than skipping
        // it as clean.
        this.noTransactionsCard.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the nested card still has any, even when this binding's own flag
        // is clear.
        if (this.noTransactionsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the nested card's pending bindings right away, after this binding's flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(this.noTransactionsCard);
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
