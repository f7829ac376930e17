/*
 * Binding for a layout with no id lookups and no includes. It takes a two-slot array, keeps the
 * constraint root and a list layout, and tracks only a dirty flag. Its base type is the one
 * ShimmerTabFragmentBinding nests, invalidating and executing it together with itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ShimmerTabIncludeBinding extends ShimmerTabIncludeBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so mapBindings fills the two slots only from the layout's own
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.LinearLayout listLayout;

    public ShimmerTabIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ShimmerTabIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes no views, so both mapped views are stored only in this class.
        super(bindingComponent, root, 0
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag; the root is slot 0 and the list layout is slot 1.
        this.root.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
