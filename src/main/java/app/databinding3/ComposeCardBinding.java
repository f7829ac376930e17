/*
 * Binds a layout whose only view is a ComposeView, with no variables or expressions to apply. The
 * short constructor maps the root into a one-slot array and passes it to the array constructor.
 * That constructor stores slot 0 as composeView, clears its tag, records this binding on the root
 * and marks it dirty. After that, dirtyFlags drives hasPendingBindings, invalidateAll and
 * executeBindings, each under the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeCardBinding extends ComposeCardBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Starts at -1, with all 64 bits set, so any nonzero value means pending work; invalidateAll
     * narrows it to 0x1 and executeBindings clears it.
     */
    public long dirtyFlags = -1;


    public ComposeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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


    public ComposeCardBinding(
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
