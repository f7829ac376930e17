/*
 * Binds a layout with a ConstraintLayout root and a single MaterialButton, found through a
 * two-slot array that mapBindings builds from the static id table. The button goes to
 * ButtonBinding's constructor, and the root stays in this class. A single flag word tracks pending
 * work: invalidateAll sets it and requests a rebind, executeBindings clears it and
 * hasPendingBindings reads it, each under the binding's own lock.
 */
package app.databinding2;

import app.databinding6.ButtonBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class EnrollButtonBinding extends ButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Root from slot 0, kept here because ButtonBinding's constructor receives only the button.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so pending work is reported before the first bind.
     */
    public long dirtyFlags = -1L;

    public EnrollButtonBinding(final DataBindingComponent bindingComponent, final View root) {
        // Array size 2: slot 0 is the root and slot 1 is enrollNow_btn.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public EnrollButtonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Requested last so that every field is assigned before a rebind can run.
        this.invalidateAll();
    }

    // Clears the pending flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Reports whether any binding work is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind is scheduled without holding this
        // binding's monitor.
        requestRebind();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot 1 must match the MaterialButton cast of bindings[1] in the constructor.
        viewsWithIds.put(R.id.enrollNow_btn, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
