/*
 * Maps a four-view tree onto the superclass's button and text fields plus a private root, then
 * tags the root and marks a first pass. No variable is read, so executeBindings only clears
 * mDirtyFlags.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of content_theme, the content that activity_theme includes as its app bar binding: the
 * root at slot 0, the two buttons at slots 1 and 2 and the message text at slot 3 (binding_N tags).
 */
public class TwoButtonTextBindingImpl extends TwoButtonTextBinding {
    /**
     * With both tables null, mapBindings places only views carrying a binding tag; any other view
     * is left unmapped.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    /**
     * Pending while nonzero: -1 at start, 1 after invalidateAll and 0 after executeBindings;
     * changed under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public TwoButtonTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TwoButtonTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // These tags only guided mapBindings; clearing them leaves each view's tag unused.
        this.mboundView0.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing; executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
