/*
 * Wraps a FrameLayout root around one included layout, whose nested binding becomes
 * includedLayout. sIncludes tells mapBindings that slot 0 contains the include at slot 1, and the
 * root takes slot 0 of a two-slot array. Each lifecycle method handles the parent's own flag and
 * then forwards to the nested binding.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

import androidx.databinding.DataBindingComponent;

public class TransactionDetailContainerBinding extends IncludeContainerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Sized 2 to match the bindings array; the single include maps into slot 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(
                0, new String[]{ "item_transaction_detail" },
                new int[]{ 1 },
                new int[]{ R.layout.item_transaction_detail }
        );
        // No plain view besides the root has an id to collect.
        sViewsWithIds = null;
    }

    public TransactionDetailContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        // Pending work in the include alone is enough to report true.
        return includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the bit just above position 0, which is used by the one local field
            // counted in super.
            mDirtyFlags = 2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    public TransactionDetailContainerBinding(
            DataBindingComponent dataBindingComponent, View view,
            Object bindings[])
    {
        // Local field count is 1, for the one include.
        super(
                dataBindingComponent,
                view, 1,
                (AbstractOrderDetailsBinding)bindings[1],
                (FrameLayout)bindings[0]
        );
        // G registers the include as a child before J and x, so the first invalidateAll() reaches it.
        setContainedBinding(includedLayout);
        flContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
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
