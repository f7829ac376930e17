/*
 * Binds the views of one layout to the fields of app.course.binding.PurchasedModuleDetailBinding.
 * A static id-to-slot table lets mapBindings collect eleven views into an array, and the private
 * constructor casts each slot to its view type and passes them to the parent. One dirty bit tracks
 * pending work: the constructor's invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. setBundle and setData only store their values and
 * do not mark the binding dirty, so neither schedules a rebind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_currently_active_dobt_class.
 */
public class SelvoLiaCurrentlyActiveDoubtClassBindingImpl extends app.course.binding.PurchasedModuleDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots. Slot 0 is kept for the root, so the largest
     * slot, 11 for trailing_icon, sets the array size of 12 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.primary_text, 8);
        sViewsWithIds.put(R.id.secondary_text, 9);
        sViewsWithIds.put(R.id.tertiary_text, 10);
        sViewsWithIds.put(R.id.trailing_icon, 11);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    public SelvoLiaCurrentlyActiveDoubtClassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // If one of these ids is absent from the inflated layout, its slot stays null and that
        // null is passed on to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SelvoLiaCurrentlyActiveDoubtClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock; it schedules a later executePendingBindings, which is what
        // reaches executeBindings.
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
    public void setBundle(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing; only setBundle and setData store a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is all a rebind does here. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
