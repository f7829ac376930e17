/*
 * Binds an empty-state layout whose root LinearLayout serves as the base class's containerLayout;
 * the message text and the retry button are looked up by id. mapBindings fills a three-slot array
 * with the root at 0, empty_state_text at 1 and retry at 2. The constructor forwards these in
 * index order. The first pass, scheduled at the end of construction, only resets the dirty flag
 * because nothing is bound.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class EmptyStateBinding extends EmptyStateBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.empty_state_text, 1);
        sViewsWithIds.put(R.id.retry, 2);
    }

    public EmptyStateBinding(DataBindingComponent component, View root) {
        // Three slots: the root at 0 plus the two ids mapped to 1 and 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes,
                sViewsWithIds));
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        // containerLayout is the root view, so clearing its tag removes the layout marker before
        // setRootTag attaches this binding to it.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never triggers a rebind. With a local field
        // count of 0, no fields are observed anyway.
        return false;
    }
}
