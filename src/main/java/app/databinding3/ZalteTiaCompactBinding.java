/*
 * Binds a one-slot layout whose root is the ComposeView itself, using the same base class as the
 * full layout. mapBindings is given no id table and a count of 1, so only slot 0 is read. The
 * constructor passes that slot as composeView and null for the six @Nullable views, then clears
 * the tag, records this binding on the root and calls invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ZalteTiaCompactBinding extends ZalteTiaBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * The -1 is replaced by 0x1 in the constructor, and only executeBindings brings it to 0.
     */
    public long dirtyFlags = -1;


    public ZalteTiaCompactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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


    public ZalteTiaCompactBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings
    ) {


        // this layout only holds the compose view; the other views are absent
        super(bindingComponent, root,
                0,
                null, (ComposeView) bindings[0], null, null, null, null, null
        );

        composeView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Returns true for every variable id and keeps nothing, so any value passed in has no effect
     * on the views.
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
