/*
 * Binds a layout made of a LinearLayout root and one MaterialButton with id R.id.retry. Both go to
 * LinearButtonBinding: the root is slot 0 and the button is slot 1. There is no separate root
 * field, because the container is the root. Pending state is one dirtyFlags value, set by
 * invalidateAll(), cleared by executeBindings() and read by hasPendingBindings().
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;

public class RetryBinding extends LinearButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // The button's id takes slot 1, so mapBindings() is asked for two slots.
        viewIds.put(R.id.retry, 1);
    }

    public long dirtyFlags;

    public RetryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public RetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout doubles as the container. 0 means no observed local fields.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (MaterialButton) bindings[1]);
        // Every bit is set, so the binding counts as dirty until invalidateAll() runs.
        dirtyFlags = -1;
        // The container is the root, so this clears the tag mapBindings() found it by. Then this
        // binding is stored on root, and invalidateAll() moves the flags from -1 to 1.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags; the button's state is left as it is.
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
        // The flag is set before scheduling, so the scheduled pass sees pending work.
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
