/*
 * Binds a timer card made of a ConstraintLayout root and three views mapped by id, with no
 * includes. mapBindings fills four slots; the root is kept in constraintRoot and the other three
 * go to TimerCardBaseBinding. The dirty-flag methods only set, test and clear mDirtyFlags.
 */
package app.databinding7;

import android.view.View;

import com.dornerio.tbapp.ui.R;

public class CourseTimerBinding extends app.databinding7.TimerCardBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // timer_iv, course_text_tv and date_tv take slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.timer_iv, 1);
        sViewsWithIds.put(R.id.course_text_tv, 2);
        sViewsWithIds.put(R.id.date_tv, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public CourseTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CourseTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is slot 2, slot 3, slot 1, so course_text_tv comes first, then date_tv,
        // with timer_iv last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
        );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no includes, the single flag 0x1L is enough to mark pending work.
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
            // Only clears the flags; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never marks this binding dirty.
        return false;
    }
}
