/*
 * Binds a rating section: two texts and a linear layout found by id, plus the same divider layout
 * included twice, all inside a root constraint layout. The constructor passes the views and both
 * divider bindings to the base class, keeps the root itself and registers the dividers as
 * children. Its own dirty flag sits one bit above the two local fields. Every execute, pending
 * check and invalidate passes on to both dividers, first then second.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class StarRatingsBinding extends StarRatingsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // Included layouts and view ids mapped to their indexes in the bindings array
    static {
        // Six slots: slot 0 is the root, slots 1 and 2 hold two copies of one divider layout, and
        // slots 3 to 5 hold the ids below. The layout name appears twice because each copy gets
        // its own slot and its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"divider_horizontal", "divider_horizontal"}
                , new int[] {1, 2}
                , new int[] {com.dornerio.tbapp.ui.R.layout.divider_horizontal,
                com.dornerio.tbapp.ui.R.layout.divider_horizontal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.how_was_experience_tv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.review_description_tv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.star_ratings_ll, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public StarRatingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public StarRatingsBinding(DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // The local field count is 2; the divider in slot 2 is passed before the one in slot 1,
        // matching the base constructor's order.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (app.databinding7.PlaceholderViewBinding) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (app.databinding7.PlaceholderViewBinding) bindings[1]
        );
        // Registers the divider bindings that the super call stored, before invalidateAll below
        // reaches into them.
        setContainedBinding(this.secondDivider);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.firstDivider);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the dividers run, so a concurrent invalidation is not
            // lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.firstDivider);
        ViewDataBinding.executeBindingsOn(this.secondDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True as soon as either divider has pending work, checked first then second.
        if (this.firstDivider.hasPendingBindings()) {
            return true;
        }
        if (this.secondDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 1 << 2, the bit just after the two local fields; any nonzero value reads as
            // pending.
            mDirtyFlags = 4L;
        }
        firstDivider.invalidateAll();
        secondDivider.invalidateAll();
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
