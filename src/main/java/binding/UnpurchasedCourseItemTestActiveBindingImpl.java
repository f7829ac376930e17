/*
 * Binds an active test row. Nine view ids map to slots 1 to 9, mapBindings fills a ten-entry array
 * whose slot 0 is the root, and the constructor casts each entry and passes them to the superclass
 * in slot order. A dirty flag, guarded by this object's lock, records whether a rebind is pending;
 * executeBindings only resets it and updates no views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/unpurchased_course_item_test_active.
 */
public class UnpurchasedCourseItemTestActiveBindingImpl extends app.course.binding.UnpurchasedTestItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 for the captured views. The numbering sets the constructor argument order, so
     * reordering the table reorders the arguments.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.bottom_divider, 2);
        sViewsWithIds.put(R.id.demo_tag_tv, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.item_cl, 5);
        sViewsWithIds.put(R.id.reminder_iv, 6);
        sViewsWithIds.put(R.id.test_date_tv, 7);
        sViewsWithIds.put(R.id.test_title_tv, 8);
        sViewsWithIds.put(R.id.type_text, 9);
    }

    /**
     * Starts at -1 so the binding reads as dirty from the moment the field is initialised.
     */
    public long dirtyFlags = -1;

    public UnpurchasedCourseItemTestActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: nine mapped ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UnpurchasedCourseItemTestActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is a TextView and indexes 4 and 6 are ImageViews. Each cast must agree with the
        // view type in the layout for that id.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until it runs, hasPendingBindings returns true.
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
    public void setModuleListBundle(com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle moduleListBundle) {
        // Assigns the inherited field only, with no rebind requested.
        this.moduleListBundle = moduleListBundle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag that invalidateAll set, under the same lock.
            dirtyFlags = 0;
        }
    }
}
