/*
 * Binds an overlay layout with a ConstraintLayout root, a MaterialButton and a TextView, found
 * through a three-slot array that mapBindings fills from the static id table. The constructor
 * hands the TextView and the button to TextButtonBinding, text first, and keeps the root here. One
 * flag word tracks pending work: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, all under this binding's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class NextActivityOverlayBinding extends TextButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Root from slot 0, kept here because the parent constructor takes only the text and the
     * button.
     */
    public final ConstraintLayout rootLayout;
    /**
     * -1 marks every bit dirty, so the binding is pending before its first bind.
     */
    public long dirtyFlags = -1L;

    public NextActivityOverlayBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: 0 is the root, 1 the start button and 2 the cancel view, matching
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public NextActivityOverlayBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 is passed before slot 1 because TextButtonBinding takes the TextView first; the
        // casts must match the view types that carry those ids.
        super(bindingComponent, root, 0, (TextView) bindings[2], (MaterialButton) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Last, so that all fields are in place before a rebind is requested.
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
        requestRebind();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts in the constructor: slot 1 is read as a
        // MaterialButton and slot 2 as a TextView.
        viewsWithIds.put(R.id.startNextActivity_btn_10sec, 1);
        viewsWithIds.put(R.id.cancelNextActivityOverlay, 2);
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
