/*
 * Data binding class for a course tab screen. Its views are a coordinator root, a constraint
 * layout, an app bar with tabs and a view pager, a container, a loading view and an included
 * shimmer layout. The constructor maps eight view slots, registers the included layout as a
 * contained binding and clears the tags on the views it owns. Invalidation, pending checks and
 * execution all pass through to the included shimmer binding, because this binding itself only
 * keeps a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.study_module.R;

public class StudyCourseTabFragmentBinding extends TabPageBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout coordinatorRoot;
    public final ConstraintLayout constraintRoot;

    static {
        // The shimmer layout is included under the root, slot 0, and its binding is stored in slot
        // 4.
        sIncludes.setIncludes(0, new String[] {"shimmer_study_course_tab_fragment"}, new int[] {4},
                new int[] {R.layout.shimmer_study_course_tab_fragment});
        // Ids are registered for slots 3 and 5 to 7. Slots 0 to 2 (coordinator root, constraint
        // root and container) get no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingItems, 3);
        sViewsWithIds.put(R.id.studyCourseTabAbl, 5);
        sViewsWithIds.put(R.id.studyCourseTl, 6);
        sViewsWithIds.put(R.id.studyCourseVp, 7);
    }

    public StudyCourseTabFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public StudyCourseTabFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the local field count passed to the base class.
        super(bindingComponent, root, 1
            , (app.binding.ShimmerTabFragmentBindingBase) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Registers the shimmer binding as contained by this one, so that the shimmer's rebind
        // requests go through this binding.
        setContainedBinding(this.includedLayout);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting its own flag, this binding invalidates the included layout, so
                // both rebind on the next pass.
                mDirtyFlags = 2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flag first, then runs the shimmer binding's pending bindings.
        executeBindingsOn(includedLayout);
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
