/*
 * Binds a layout with a constraint layout root, a linear layout, a search view, a nested scroll
 * view, a recycler view and a shimmer layout. mapBindings fills a seven-slot array: slots 2 to 6
 * come from the id table, and slots 0 and 1 (the root and the linear layout) are kept as this
 * class's own fields. The five id-mapped slots go to ExamSearchShimmerBinding. Nothing is bound,
 * so the dirty flag only records whether a rebind is pending.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.onboarding.R;
import com.dornerio.tbapp.onboarding.versionC.util.InterceptTouchSearchView;

public class ExamCategoryShimmerBinding extends ExamSearchShimmerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shimmer_sv, 2);
        viewsWithIds.put(R.id.nestedScrollView, 3);
        viewsWithIds.put(R.id.onboarding_search_sv, 4);
        viewsWithIds.put(R.id.state_exam_grid_rv, 5);
        viewsWithIds.put(R.id.stateExamShimmer, 6);
    }

    public final ConstraintLayout rootLayout;
    public final LinearLayout linearLayout;
    public long dirtyFlags;

    public ExamCategoryShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public ExamCategoryShimmerBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot order differs from parameter order: slot 3 is the scroll view, 4 the search view, 2
        // the view passed as divider, 5 the recycler and 6 the shimmer.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[3], (InterceptTouchSearchView) bindings[4], (View) bindings[2],
                (RecyclerView) bindings[5], (ShimmerFrameLayout) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Both views kept here have their tags cleared before setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
