/*
 * Binds a layout whose root is itself a CardView and whose one id'd child is a TextView, with no
 * variables. Unlike the sibling bindings, it keeps no root field of its own. Slot 0 goes to the
 * superclass as the CardView, and the constructor clears its tag through the inherited cardView
 * field.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class SectionalSummaryChipBindingImpl extends AbstractCardViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sectional_summary_chip, 1);
    }
    /**
     * Nonzero means pending; -1 covers the short window before invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public SectionalSummaryChipBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root CardView and 1 for sectional_summary_chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    public SectionalSummaryChipBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // If the inflated root is not a CardView, the cast of slot 0 throws ClassCastException
        // before the superclass constructor runs.
        super(bindingComponent, root, 0
            ,(CardView) bindings[0]
            ,(TextView) bindings[1]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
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
