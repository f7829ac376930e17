/*
 * Binds the saved videos screen: a FrameLayout plus an included back-arrow toolbar whose binding
 * is held as contentView. Invalidation, the pending check and each rebind are forwarded to that
 * toolbar binding, so a change in either one reaches both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/activity_saved_videos.
 */
public class FrameContentBinding2Impl extends app.databinding2.FrameContentBinding2 {

    /**
     * Three slots: 0 for the root, 1 for frame_layout and 2 for the included
     * include_toolbar_back_arrow, registered under slot 0 by setIncludes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar_back_arrow"}, new int[]{2}, new int[]{R.layout.include_toolbar_back_arrow});
        sViewsWithIds.put(R.id.frame_layout, 1);
    }

    public long dirtyFlags = -1;

    public FrameContentBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrameContentBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (app.databinding7.SearchToolbarBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Sets this binding as contentView's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.contentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Invalidates the toolbar binding before this binding requests its own rebind.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the toolbar has any, even when this binding's flag is already 0.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Clears this binding's flag first, then runs the toolbar binding's pending work.
        executeBindingsOn(contentView);
    }
}
