/*
 * Binds a constraint layout root holding an included view and a recycler view. The id table maps
 * the include id to slot 1 and the recycler id to slot 2, and mapBindings returns three slots with
 * the root in slot 0. Slots 1 and 2 go to TargetSelectionIncludeBinding as its divider and
 * recyclerView, while the root stays here. With no variables, the dirty flag only says whether a
 * rebind is still pending.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.onboarding.R;

public class TargetSelectionBinding extends TargetSelectionIncludeBinding {

    /**
     * includes is null, so the include id is mapped through the id table as a plain View rather
     * than as a nested binding.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.include, 1);
        viewsWithIds.put(R.id.target_selection_rv, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public TargetSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public TargetSelectionBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
