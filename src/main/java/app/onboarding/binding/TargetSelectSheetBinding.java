/*
 * Binds a target selection sheet layout through TargetSelectBottomBinding. The id table assigns
 * slots 1 to 8 and mapBindings puts the root in slot 0, giving nine slots. Eight of them go to the
 * superclass and the root is kept in rootLayout32. Invalidation sets one dirty bit and requests a
 * rebind, and executing clears it, since nothing is bound.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.onboarding.R;

public class TargetSelectSheetBinding extends TargetSelectBottomBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.down_iv, 2);
        viewsWithIds.put(R.id.minimize_tv, 3);
        viewsWithIds.put(R.id.target_select_rv, 4);
        viewsWithIds.put(R.id.lower_divider, 5);
        viewsWithIds.put(R.id.bottom_onboarding_cl, 6);
        viewsWithIds.put(R.id.continue_cl, 7);
        viewsWithIds.put(R.id.cta_tv, 8);
    }

    public final ConstraintLayout rootLayout32;
    public long dirtyFlags;

    public TargetSelectSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public TargetSelectSheetBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots are chosen by id, not in index order: slot 6 (bottom_onboarding_cl) becomes the
        // superclass rootLayout and slot 7 (continue_cl) its contentLayout, so that rootLayout
        // field is not the inflated root.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7],
                (TextView) bindings[8], (ImageView) bindings[2], (View) bindings[5], (TextView) bindings[3],
                (RecyclerView) bindings[4], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // The inflated root itself is slot 0 and is reachable only through rootLayout32.
        this.rootLayout32 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then stores this binding on it.
        this.rootLayout32.setTag(null);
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
