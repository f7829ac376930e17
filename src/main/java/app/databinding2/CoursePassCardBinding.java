/*
 * Forwards two variables, a course pass and a course filter, into an included pass card binding.
 * Each setter stores its value, sets its own dirty bit, notifies observers and asks for a rebind.
 * executeBindings snapshots and clears the bits under the lock, pushes only the changed values
 * into the child and then runs the child's bindings at once. invalidateAll sets a separate bit
 * that forces both values through and also invalidates the child, so hasPendingBindings reports
 * work from either level.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.BR;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.course.CoursePass;

import app.course.filter.CourseFilter;

public class CoursePassCardBinding extends CoursePassBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public CoursePassCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void setCourseFilter(CourseFilter courseFilter) {
        this.courseFilter = courseFilter;
        synchronized (this) {
            // Bit 4 marks the filter; executeBindings tests it with mask 12, so either this bit or
            // the full-invalidate bit 8 passes the filter down.
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(BR.courseFilter);

        super.requestRebind();
    }

    @Override
    public void setCoursePass(CoursePass coursePass) {
        this.coursePass = coursePass;
        synchronized (this) {
            // Bit 2 marks the pass; mask 10 in executeBindings accepts it or bit 8.
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.coursePass);

        super.requestRebind();
    }


    static {
        // The include_course_pass_card layout sits inside slot 0, the root, and its binding fills
        // slot 1 of the two-slot array.
        String[] includeAttributes = {"include_course_pass_card"};
        int[] includeLayouts = {
                R.layout.include_course_pass_card
        };
        int[] includesIds = {
                1
        };
        IncludedLayouts includes = new IncludedLayouts(2);
        includes.setIncludes(0, includeAttributes, includesIds, includeLayouts);
        sIncludes = includes;
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPass.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 stands for rebind everything: 8 & 12 and 8 & 10 are both nonzero, so the next
            // executeBindings sends both the filter and the pass to the child.
            mDirtyFlags = 8L;
        }
        includedPass.invalidateAll();
        requestRebind();
    }

    public CoursePassCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 1
                , (PassCardBinding) objs[1]
                , (ConstraintLayout) objs[0]
        );
        // Registers the child as contained so its rebind requests are routed through this binding.
        this.setContainedBinding(includedPass);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after the snapshot sets a fresh
            // bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        long dirtyFlags2 = 0;
        com.dornerio.tbapp.models.course.CoursePass _oldCoursePass0 = coursePass;
        com.dornerio.tbapp.models.course.CoursePass coursePass = null;
        CourseFilter _oldCoursePassCourseFilter12 = courseFilter;
        coursePass = _oldCoursePass0;
        // Example: after only setCoursePass the flags are 2, so 2 & 10 = 2 sends the pass while 2
        // & 12 = 0 skips the filter.
        dirtyFlags2 = 10L & dirtyFlags;
        if ((dirtyFlags & 12L) != 0) {
            includedPass.setCourseFilter(_oldCoursePassCourseFilter12);
        }
        if (dirtyFlags2 != 0) {
            includedPass.setCoursePass(coursePass);
        }
        // Runs the child's pending bindings now instead of waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(includedPass);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
