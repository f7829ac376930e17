/*
 * Binds a small card with a divider, a tick ImageView and an info TextView under a root
 * ConstraintLayout. Unlike the other bindings here, it passes the root to SimpleCardBaseBinding
 * instead of keeping a field of its own. The two-argument constructor maps a four-slot array, and
 * the three-argument constructor casts the slots and calls invalidateAll(); the dirty-flag methods
 * share mDirtyFlags under the object lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TestSubsectionInfoBinding extends SimpleCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots are 1 to 3, with the root at 0, which gives the size of 4 passed to
        // mapBindings().
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.divider, 1);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.tick_iv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.subsection_info, 3);
    }

    public TestSubsectionInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TestSubsectionInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the first argument, and rootLayout below is the superclass field
        // that holds it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag that mapBindings() read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks this binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 with no local fields only forces one pass through executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; the layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because nothing is bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so no change marks this binding dirty.
        return false;
    }
}
