/*
 * Resolves a schedule row's clock icon, two text views and week-day LinearLayout into the base
 * binding. mapBindings fills a 5-slot array with the root ConstraintLayout at 0, then
 * schedule_clock_iv, schedule_regular_tv, schedule_time_tv and week_day_ll at 1 to 4. The
 * constructor passes slots 1 to 4 in that same order, stores this binding on the root view and
 * requests a first rebind.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.masterclass.R;

public class ScheduleItemBindingImpl extends ScheduleItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_clock_iv, 1);
        sViewsWithIds.put(R.id.schedule_regular_tv, 2);
        sViewsWithIds.put(R.id.schedule_time_tv, 3);
        sViewsWithIds.put(R.id.week_day_ll, 4);
    }
    public final ConstraintLayout rootLayout;

    public ScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root tag before setRootTag replaces it with this binding, so the binding
        // can be looked up from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at all bits set (-1L), so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        // Flag writes are synchronized so hasPendingBindings() and executeBindings() on other threads see a consistent value.
        synchronized(this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing; there are no variable fields to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
