/*
 * Binds a layout whose root is a MaterialCardView holding three TextViews, with no variables to
 * bind. Construction maps the views into a four-slot array, passes three slots to
 * ConfirmDialogBaseBinding, keeps slot 0 as cardRoot and marks the binding dirty; the dirty flag
 * stays set until the next executeBindings clears it.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.mivivo_module.R;

public class ConfirmDialogBinding extends ConfirmDialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings puts tv in slot 1, no_tv_btn in slot 2 and yes_tv_btn in slot 3; the casts
        // in the array constructor rely on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.no_tv_btn, 2);
        sViewsWithIds.put(R.id.yes_tv_btn, 3);
    }

    public long mDirtyFlags = -1L;

    public final MaterialCardView cardRoot;

    public ConfirmDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so each
        // cast must match a slot from the static block.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        this.cardRoot = (MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
