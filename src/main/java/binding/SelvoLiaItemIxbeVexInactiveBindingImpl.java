/*
 * Hands the nine views of one inactive row layout to app.course.binding.PurchasedModuleRowBinding.
 * mapBindings collects the views into slots taken from the static table, and the private
 * constructor casts them in slot order for the parent. invalidateAll sets a dirty bit that
 * executeBindings clears and hasPendingBindings reads, always under the instance lock. The bundle
 * and view model setters only assign fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_item_live_course_inactive.
 */
public class SelvoLiaItemIxbeVexInactiveBindingImpl extends app.course.binding.PurchasedModuleRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9, with resume_tv as the highest, so mapBindings needs 10 entries including the
     * root at slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.download_state_view, 2);
        sViewsWithIds.put(R.id.image_view7, 3);
        sViewsWithIds.put(R.id.item_cl, 4);
        sViewsWithIds.put(R.id.ixbe_vex_date_tv, 5);
        sViewsWithIds.put(R.id.ixbe_vex_title_tv, 6);
        sViewsWithIds.put(R.id.live_tag, 7);
        sViewsWithIds.put(R.id.module_list_reschedule_tv, 8);
        sViewsWithIds.put(R.id.resume_tv, 9);
    }

    /**
     * Initialised to -1 so that any bit is set and the binding reports pending before the first
     * rebind.
     */
    public long dirtyFlags = -1;

    public SelvoLiaItemIxbeVexInactiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Unlike the active variant, this table has no barrier, so bottom_divider takes slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SelvoLiaItemIxbeVexInactiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view passed is the plain View at slot 1. Casting a null slot is allowed, so a
        // missing id reaches the parent as null.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Only schedules the rebind; the flag set above stays at 1 until executeBindings runs.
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
    public void setPurchasedBundle(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle purchasedBundle) {
        // Assigning the bundle does not touch dirtyFlags, so no rebind is queued by this call.
        this.mPurchasedBundle = purchasedBundle;
    }

    @Override
    public void setModuleViewModel(ui.course.listener.CourseHomeListener moduleViewModel) {
        this.mModuleViewModel = moduleViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; this is the only place the mask returns to 0.
            dirtyFlags = 0;
        }
    }
}
