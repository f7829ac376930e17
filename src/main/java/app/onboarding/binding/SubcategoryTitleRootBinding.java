/*
 * Binds the same view shape as SubcategoryTitleItemBinding, a constraint layout root over one text
 * view mapped to slot 1. It goes through TitleRootBinding, which keeps the root in its own
 * rootLayout field instead of this class. mapBindings returns two slots with the root in slot 0,
 * and both slots go to the superclass. Invalidation sets the single dirty bit and requests a
 * rebind, and executing clears it.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.onboarding.R;

public class SubcategoryTitleRootBinding extends TitleRootBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.onboarding_subcategory_title_tv, 1);
    }

    public long dirtyFlags;

    public SubcategoryTitleRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public SubcategoryTitleRootBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // rootLayout is assigned in the superclass constructor, so its tag can only be cleared
        // after super has returned.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
