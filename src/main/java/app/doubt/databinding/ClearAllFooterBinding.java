/*
 * Finds the filter footer's clear and apply buttons by id and hands them to
 * FilterFooterBindingBase; no data is bound, so a rebind only clears the dirty flag.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

/**
 * Binding of layout/global_filter_apply_include: its clear and apply buttons.
 */
public class ClearAllFooterBinding extends FilterFooterBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * clear_btn goes to slot 1 and apply_btn to slot 2; slot 0 is the root, which is why
     * mapBindings is asked for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clear_btn, 1);
        sViewsWithIds.put(R.id.apply_btn, 2);
    }

    public long dirtyFlags = -1;

    public ClearAllFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClearAllFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (apply_btn) is passed first, cast to Button, and then slot 1 (clear_btn), cast to
        // TextView; this order must match FilterFooterBindingBase's parameters, not the slot
        // numbers.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[2], (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
