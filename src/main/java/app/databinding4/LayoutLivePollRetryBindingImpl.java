/*
 * Maps the retry row into two slots, the root and the button found by id, and gives the button to
 * the superclass. It keeps no dirty flag, never reports pending work and binds nothing when a pass
 * runs.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jaltetia.liveclasspolling.R;

/**
 * The binding of layout_live_poll_retry, the retry row the live poll includes; written as the
 * data-binding compiler writes one for a layout without variables.
 */
public class LayoutLivePollRetryBindingImpl extends LayoutLivePollRetryBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.retryButton, 1);
    }

    public LayoutLivePollRetryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: root at 0, retryButton at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutLivePollRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable, taking none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
