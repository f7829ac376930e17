/*
 * Wraps a layout whose only mapped view is its root FrameLayout. Both tables are null because
 * there are no other ids and no includes, so mapBindings fills a one-slot array and slot 0 goes to
 * the ScholarshipFrameBinding constructor. The constructor then tags the root and marks itself
 * dirty, and executeBindings later clears that flag.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoadingFrameBinding extends ScholarshipFrameBinding
{
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public LoadingFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LoadingFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
        // Clears the tag of frameContainer before setRootTag links the root view to this binding.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 and schedules a rebind; the flag field starts at all ones, drops to 0x1 here
     * during construction and returns to 0 in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts any variable id and value, returning true without storing or applying them.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
