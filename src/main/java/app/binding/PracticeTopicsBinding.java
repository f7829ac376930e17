/*
 * Binds the practice topics layout for BaseRecyclerButtonBinding: a view found by its id, a
 * recycler view and a material button take slots 1 to 3 of a four-slot array, with slot 0 being
 * the root. No includes, variables or observed fields exist, so rebinding only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.study_module.R;

import androidx.databinding.DataBindingComponent;

public class PracticeTopicsBinding extends BaseRecyclerButtonBinding {

    /**
     * Set to null inline rather than in the static block, with the same effect: mapBindings treats
     * the layout as having no includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The network-states id is mapped as a plain view in slot 1, not as a nested binding,
        // since no include table is given.
        sViewsWithIds.put(R.id.includeNetworkStates, 1);
        sViewsWithIds.put(R.id.practice_rv, 2);
        sViewsWithIds.put(R.id.topicsNavigationBtn, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PracticeTopicsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PracticeTopicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast before the super call, so a view of the wrong type under one of these ids
        // throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
