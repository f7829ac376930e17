/*
 * Binds a layout made of one ComposeView, which is also the root, and applies no variables or
 * expressions. The short constructor calls mapBindings with one slot and no id table. The array
 * constructor then takes slot 0 as composeView, clears its tag, records this binding on the root
 * and calls invalidateAll. dirtyFlags is the only state, read and written under the instance lock,
 * and requestRebind runs after that lock is released.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeSheetBinding extends ComposeSheetBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * -1 is all bits set; any nonzero value makes hasPendingBindings return true until
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;


    public ComposeSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 0x1;
        }

        requestRebind();
    }


    public ComposeSheetBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings
    ) {


        super(bindingComponent, root,
                0, (ComposeView) bindings[0]
        );

        composeView.setTag(null);
        setRootTag(root);

        invalidateAll();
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
