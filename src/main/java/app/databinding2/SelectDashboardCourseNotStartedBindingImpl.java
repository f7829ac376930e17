/*
 * Looks up the title text and the button by id, hands them to the superclass in slot order, and
 * tags the root with this binding. The binding has no variables or observed fields. So
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty bit
 * under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/item_select_dashboard_course_not_started (CourseNotStartedViewHolder's card).
 */
public class SelectDashboardCourseNotStartedBindingImpl extends SelectDashboardCourseNotStartedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.explore_your_study_plan_mb, 2);
    }

    public long dirtyFlags = -1;

    public SelectDashboardCourseNotStartedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, title at 1, button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectDashboardCourseNotStartedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Lets the binding be recovered later from the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is all this pass does; no view is updated here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
