/*
 * Builds a SubjectCountBaseBinding over a ConstraintLayout root and two id-tagged TextViews. With
 * no includes, variables or observed fields, rebinding only sets and clears a dirty flag.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SubjectCountBinding extends SubjectCountBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills slots 1 and 2 from these ids and slot 0 with the root, three slots in
        // total.
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.subject_title, 1);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.questions_count, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SubjectCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SubjectCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then uses the root to store this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the invalidate-all bit when no fields are observed.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; true comes back for any id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind.
        return false;
    }
}
