/*
 * Binds the seven views of one active test row to
 * app.course.binding.AbstractPurchasedModuleItemBinding. mapBindings fills slots from the static
 * id table, and the private constructor casts them in slot order for the parent. invalidateAll
 * sets a dirty bit that executeBindings clears and hasPendingBindings reads, each under the
 * instance lock. setModuleClickListener stores the listener and requests no rebind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_item_test_active.
 */
public class SelvoLiaItemTestActiveBindingImpl extends app.course.binding.AbstractPurchasedModuleItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 follow the parent's argument order, with type_tv last; slot 0 holds the root,
     * which gives 8 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.leading_iv, 2);
        sViewsWithIds.put(R.id.item_layout, 3);
        sViewsWithIds.put(R.id.trailing_iv, 4);
        sViewsWithIds.put(R.id.date_tv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.type_tv, 7);
    }

    /**
     * All bits are set at -1, so the binding reads as pending before and after the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public SelvoLiaItemTestActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Any id absent from the inflated view leaves a null slot, which is forwarded as a null
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SelvoLiaItemTestActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ImageViews sit at slots 2 and 4, with the ConstraintLayout between them.
        // Swapping ids in the table would still cast without error but give the parent the wrong
        // views.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
    public void setModuleClickListener(ui.course.listener.CourseHomeListener moduleClickListener) {
        // Assigns the field directly without setting a dirty bit, so no rebind follows.
        this.moduleClickListener = moduleClickListener;
    }

    @Override
    public void setPurchasedModule(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle module) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true and its value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is all a rebind does, and it makes hasPendingBindings return
            // false.
            dirtyFlags = 0;
        }
    }
}
