/*
 * Binds the course list layout to AbstractCourseListBinding and nests a super_course_shimmer
 * binding inside it. mapBindings fills eleven slots: the root ConstraintLayout in 0, the shimmer
 * layout in 1, the included shimmer binding in 4 and the id-mapped views elsewhere. With no
 * variables, each pass clears this binding's flag and then runs the child's pending bindings.
 * Invalidation and pending checks also reach the child.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import com.dornerio.tbapp.tb_super.R;

public class CourseListBinding extends AbstractCourseListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public CourseListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CourseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sIncludes and sViewsWithIds: card_cv is put at 5, so bindings[5]
        // is the CardView. Changing either table means changing these indices too.
        super(bindingComponent, root, 1, (CardView) bindings[5], (RecyclerView) bindings[10], (View) bindings[3], (RecyclerView) bindings[9], (View) bindings[8], (RecyclerView) bindings[7], (View) bindings[2], (PlainBinding2) bindings[4], (NestedScrollableHost) bindings[6], (ShimmerFrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.shimmerInclude);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 0 and 1 have no id in sViewsWithIds and are found by tag; their tags are cleared
        // once the views are held.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the own flags are cleared and outside the lock, so the child's work does not
        // hold this binding's monitor.
        ViewDataBinding.executeBindingsOn(this.shimmerInclude);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags read 0, so the answer then depends on the shimmer
        // child alone.
        return this.shimmerInclude.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 here, while the bindings with a local field count of 0 use 1; any nonzero
            // value counts as pending.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated before the rebind request, so the coming pass finds it dirty as
        // well.
        this.shimmerInclude.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The shimmer layout is included inside the view at slot 1, and its binding takes slot 4.
        sIncludes.setIncludes(1, new String[]{"super_course_shimmer"}, new int[]{4}, new int[]{R.layout.super_course_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_loader, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.card_cv, 5);
        sViewsWithIds.put(R.id.rv_host, 6);
        sViewsWithIds.put(R.id.filter_rv, 7);
        sViewsWithIds.put(R.id.filter_blurr, 8);
        sViewsWithIds.put(R.id.enrollCourseRecyclerView, 9);
        sViewsWithIds.put(R.id.courseRecyclerView, 10);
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
