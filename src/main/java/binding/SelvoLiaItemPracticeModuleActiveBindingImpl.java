/*
 * Wires the six views of one active practice module row into
 * app.course.binding.AbstractPracticeModuleBinding. The static id table sets the slots mapBindings
 * fills, and the private constructor casts them in that order for the parent. A single dirty bit
 * is set by invalidateAll, cleared by executeBindings and checked by hasPendingBindings, each
 * under the instance lock. setHandler and setBundle only assign fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_item_practice_module_active.
 */
public class SelvoLiaItemPracticeModuleActiveBindingImpl extends app.course.binding.AbstractPracticeModuleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 map to the parent's arguments in order, with type_text last; slot 0 is the
     * root, so 7 entries are needed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.image_view7, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.practice_module_date_tv, 4);
        sViewsWithIds.put(R.id.practice_module_title_tv, 5);
        sViewsWithIds.put(R.id.type_text, 6);
    }

    /**
     * Set to -1 so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public SelvoLiaItemPracticeModuleActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An id the inflated layout lacks leaves its slot null, and the null is cast and passed
        // on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SelvoLiaItemPracticeModuleActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setHandler(ui.course.listener.CourseHomeListener handler) {
        // Only stores the handler; the mask is unchanged and no rebind is requested.
        this.mHandler = handler;
    }

    @Override
    public void setBundle(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle bundle) {
        this.mBundle = bundle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is answered with true and the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the mask to 0 is the whole rebind, and it ends the pending state.
            dirtyFlags = 0;
        }
    }
}
