/*
 * Binds a card with the same views and slots as CourseTimerBinding, but passes them to
 * ItemBaseBinding. mapBindings fills four slots; slot 0 is kept as constraintRoot and slots 1 to 3
 * go to the superclass. The dirty-flag methods only manage mDirtyFlags, since there are no
 * includes or variables.
 */
package app.databinding7;

import android.view.View;

import com.dornerio.tbapp.ui.R;

public class CourseTimerCardBinding extends app.databinding7.ItemBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root; these three ids fill slots 1 to 3.
        sViewsWithIds.put(R.id.timer_iv, 1);
        sViewsWithIds.put(R.id.course_text_tv, 2);
        sViewsWithIds.put(R.id.date_tv, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public CourseTimerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CourseTimerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is slot 2 (course_text_tv), slot 3 (date_tv), then slot 1 (timer_iv).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
        );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to 0x1L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else feeds this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state and binds no view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this is always false.
        return false;
    }
}
