/*
 * Binds a two-slot layout: the root ConstraintLayout in slot 0 and a RadioButton found by id in
 * slot 1, which is passed to BaseRadioBinding. With no data or child bindings, the binding's state
 * is a single dirty bit: invalidateAll sets it and schedules a pass, and executeBindings clears
 * it.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class OptionItemBinding extends BaseRadioBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;

    static {
        // Null because no layouts are included, so no slot holds a nested binding.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.option_rb, 1);
    }

    /**
     * Although declared after the static block, this is an instance field, so it is still set to
     * -1, every bit on, when each instance is built.
     */
    public long dirtyFlags = -1L;

    public OptionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root and slot 1 is option_rb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    public OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root has no VIEW_IDS entry, so the tag that located it is cleared after lookup.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Overwrites -1 with bit value 1 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
