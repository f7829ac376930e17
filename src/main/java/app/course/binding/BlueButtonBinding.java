/*
 * Binds a layout holding one button inside a root ConstraintLayout. The short constructor asks
 * mapBindings to collect the root and the button into a two-slot array, and the long constructor
 * puts slot 1 into the base's button field and slot 0 into rootLayout. No variables or observed
 * fields are used, so a bind only clears the dirty flag.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.base_course.R;

public class BlueButtonBinding extends AbstractBlueButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        {
            final int index = 1;
            {
                final int viewId = R.id.blue_btn;
                viewsWithIds.put(viewId, index);
            }
        }
    }

    public BlueButtonBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: index 0 is the root and index 1 is the button id mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public long dirtyFlags = -1L;

    public BlueButtonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, before setRootTag(root) records this binding on
        // the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 1, so hasPendingBindings() reports true until the first
        // executeBindings() clears it.
        invalidateAll();
    }

    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is answered with true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
