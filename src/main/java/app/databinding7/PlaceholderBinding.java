/*
 * Binds a layout that is a single root view with no inner views to map. It hands that root to
 * SingleViewBinding as contentView. Pending state follows the same dirtyFlags cycle as the other
 * bindings here, with no variables or observed fields.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class PlaceholderBinding extends SingleViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        // With no includes and no id table, mapBindings() only finds views by their tags, and here
        // that means only the root.
        viewIds = null;
    }

    public long dirtyFlags;

    public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough: slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    public PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentView is the root view itself, taken from slot 0.
        super(bindingComponent, root, 0, (View) bindings[0]);
        // Every bit is set, so the binding stays dirty until invalidateAll() runs.
        dirtyFlags = -1;
        // Clears the tag mapBindings() used to find the root, stores this binding on root, and
        // then invalidateAll() sets the flags to 1 and schedules the first pass.
        this.contentView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only sets the flags back to 0.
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
        // Because the flag is set before the request, hasPendingBindings() reports true until the
        // scheduled pass runs.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
