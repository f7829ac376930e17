/*
 * Binds a layout with seven id-tagged views, no includes and no expressions, and passes them to
 * LockedTestBaseBinding. The two-argument constructor maps an eight-slot array with the root at
 * slot 0, and the three-argument constructor casts each slot into the superclass argument order.
 * invalidateAll() marks the binding dirty, hasPendingBindings() reports that state, and
 * executeBindings() only clears it; all three touch mDirtyFlags under the object lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NextActivityBinding extends LockedTestBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null table tells mapBindings() that there are no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array; include16 takes slot 1 and is passed on as
        // a plain View, not as an included binding.
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.include16, 1);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.next_activity_name_cl, 2);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.next_entity_tv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.next_entity_iv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.category_cl, 5);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.category_name_tv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.category_icon_iv, 7);
    }

    public NextActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NextActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; the root from slot 0 is
        // the sixth argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that inflation leaves on the view for mapBindings() to read.
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks this binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so no call here changes what executeBindings() does.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so no change ever marks this binding dirty.
        return false;
    }
}
