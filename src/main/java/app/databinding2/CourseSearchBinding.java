/*
 * Binds a ConstraintLayout that holds an included search toolbar and a FrameLayout, handing both
 * to the superclass. mapBindings fills a three-slot array, which the second constructor unpacks.
 * The included toolbar binding is registered as contained, so it rebinds with this one.
 * dirtyFlags, guarded by the instance lock, is set by invalidateAll, cleared by executeBindings
 * and tested by hasPendingBindings, and each of these also reaches innerBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class CourseSearchBinding extends ContainerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root that contains the toolbar include, whose binding lands in slot 1; the
        // FrameLayout fills the last slot, 2, giving the size 3 used below.
        INCLUDES.setIncludes(0, new String[]{"toolbar_course_search"}, new int[]{1},
                new int[]{R.layout.toolbar_course_search});
        VIEWS_WITH_IDS.put(R.id.rootCourseSearchFl, 2);
    }

    public final ConstraintLayout rootLayout;


    /**
     * Initially -1, so the binding counts as pending until its first pass.
     */
    public long dirtyFlags = -1;

    public CourseSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public CourseSearchBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slot 1 holds a binding object rather than a View because it came from the include.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[2],
                (ToolbarBaseBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the scan tag from the root view.
        this.rootLayout.setTag(null);

        // Ties innerBinding's rebinds to this parent.
        setContainedBinding(innerBinding);

        setRootTag(root);
        // Sets the flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after the flag reset, so the toolbar is bound in the same pass.
        executeBindingsOn(innerBinding);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked without the lock; with dirtyFlags at 0, the answer is whatever innerBinding
        // reports.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        innerBinding.invalidateAll();
        // Schedules one pass after both levels are marked dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change requests a rebind.
        return false;
    }
}
