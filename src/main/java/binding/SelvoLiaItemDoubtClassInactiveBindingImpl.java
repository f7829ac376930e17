/*
 * Connects the eleven views of one inactive doubt class row to
 * app.course.binding.DoubtClassModuleBinding. mapBindings fills an array from the static id table,
 * and the private constructor casts each slot and forwards it. invalidateAll, executeBindings and
 * hasPendingBindings share one dirty bit guarded by the instance lock. setListener and setModule
 * only store into mListener and mModule without marking anything dirty.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_item_doubt_class_inactive.
 */
public class SelvoLiaItemDoubtClassInactiveBindingImpl extends app.course.binding.DoubtClassModuleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are listed in alphabetical order. Their slot numbers, 1 to 11, must match the cast order
     * in the private constructor, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.bottom_divider, 2);
        sViewsWithIds.put(R.id.doubt_class_date_tv, 3);
        sViewsWithIds.put(R.id.doubt_class_reschedule_date_tv, 4);
        sViewsWithIds.put(R.id.doubt_class_title_tv, 5);
        sViewsWithIds.put(R.id.download_state_view, 6);
        sViewsWithIds.put(R.id.image_view7, 7);
        sViewsWithIds.put(R.id.item_layout, 8);
        sViewsWithIds.put(R.id.live_tag, 9);
        sViewsWithIds.put(R.id.module_list_reschedule_tv, 10);
        sViewsWithIds.put(R.id.module_tag, 11);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true even before invalidateAll sets the mask to 1.
     */
    public long dirtyFlags = -1;

    public SelvoLiaItemDoubtClassInactiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 12 entries: the root at 0 and module_tag, the highest slot, at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SelvoLiaItemDoubtClassInactiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that hasPendingBindings and executeBindings, which also
            // lock, never see a half-finished update.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(ui.course.listener.CourseHomeListener listener) {
        // Storing the listener neither sets a dirty bit nor calls requestRebind, so no rebind
        // follows from this call alone.
        this.mListener = listener;
    }

    @Override
    public void setModule(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle module) {
        this.mModule = module;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing; values arrive only through setListener and
        // setModule.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the mask is the whole rebind; no view is touched here.
            dirtyFlags = 0;
        }
    }
}
