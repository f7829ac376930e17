/*
 * Wires an order summary layout into typed fields. mapBindings fills a five-slot array: slot 0
 * becomes this class's root ConstraintLayout, and slots 1 to 4 (toolbar, loading view, background
 * frame, list) go to the base class. The constructor then clears the root tag, attaches this
 * binding to the root view and requests a first pass. No variables or observable fields are
 * involved, so executeBindings only clears the dirty flag.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.payment.R;

public class OrderSummaryBinding extends OrderSummaryBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes background, loading, list and toolbar in that order, so the slots are
        // read as 3, 2, 4, 1 to match the id map below. Reordering either side hands a view to the
        // wrong field or fails the cast.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (View) bindings[2], (RecyclerView) bindings[4], (View) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each id gets its own slot from 1 to 4, and these numbers must match the indices read in
        // the array constructor.
        viewsWithIds.put(R.id.toolbar_actionbar, 1);
        viewsWithIds.put(R.id.include_loading, 2);
        viewsWithIds.put(R.id.background_cl, 3);
        viewsWithIds.put(R.id.order_summary_rv, 4);
    }

    public OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 is the largest slot, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll ran after the last executeBindings; each call to
            // executeBindings resets the flag to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it, because the layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
