/*
 * Binds an inactive practice-module row. mapBindings collects the seven views named in the id
 * table, and the constructor forwards them by slot to the superclass. A single dirty flag drives
 * rebinding: the constructor's invalidateAll sets it and schedules a pass, and executeBindings
 * clears it without writing to any view. The bundle setter only stores its argument.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/unpurchased_course_item_practice_module_inactive.
 */
public class UnpurchasedCourseItemPracticeModuleInactiveBindingImpl extends app.course.binding.UnpurchasedModuleItemBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the seven captured views. Slot 0 is the root, which is why the numbering
     * starts at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.item_layout, 4);
        sViewsWithIds.put(R.id.date_text, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.type_text, 7);
    }

    /**
     * An initial value of -1 leaves the flag non-zero until the first executeBindings, so
     * hasPendingBindings reports true from construction onward.
     */
    public long dirtyFlags = -1;

    public UnpurchasedCourseItemPracticeModuleInactiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 slots are the root plus the seven ids above. This count and the highest slot
        // number must stay in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UnpurchasedCourseItemPracticeModuleInactiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast at index n applies to the view mapped to slot n, in the order the superclass
        // constructor expects. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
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
        // Called outside the lock so the scheduled pass does not run while this monitor is held.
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
    public void setBundle(com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle bundle) {
        // Only writes the inherited field. executeBindings does not read it, so the views are not
        // updated from the bundle.
        this.bundle = bundle;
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
            dirtyFlags = 0;
        }
    }
}
