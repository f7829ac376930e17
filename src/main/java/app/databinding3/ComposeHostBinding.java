/*
 * Binds a one-slot layout whose root is the ComposeView, with no variables or observed fields.
 * mapBindings gets a count of 1 and no id table, so only slot 0 is filled. The array constructor
 * stores that slot, clears its tag, records this binding on the root and calls invalidateAll. From
 * then on, dirtyFlags is changed only under the instance lock; executeBindings applies nothing and
 * just resets it to 0.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeHostBinding extends ComposeHostBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Initial -1 sets every bit; the constructor's invalidateAll replaces it with 0x1, so
     * hasPendingBindings stays true until executeBindings runs.
     */
    public long dirtyFlags = -1;


    public ComposeHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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


    public ComposeHostBinding(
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
