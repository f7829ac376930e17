/*
 * Binds the course page layout to AbstractCoursePageBinding, with no variables and no included
 * bindings. mapBindings fills sixteen slots: the root ConstraintLayout in 0, the shimmer layout in
 * 1, and views 2 to 15 through the id table in the static block. The constructor casts each slot
 * to its type, passes it in the base class's parameter order, and then marks the binding dirty.
 * executeBindings only clears that flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.tb_super.R;

public class CoursePageBinding extends AbstractCoursePageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public CoursePageBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the highest slot index used in sViewsWithIds, which is 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public CoursePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the id table, not the parameter list: appbar is slot 5 but the first
        // argument, carouselBannerCl is slot 7 but comes before carouselCompose at slot 8, and the
        // last argument, viewPager, is slot 12.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[5], (ConstraintLayout) bindings[7], (ComposeView) bindings[8], (CollapsingToolbarLayout) bindings[6], (ComposeView) bindings[9], (ComposeView) bindings[14], (View) bindings[10], (View) bindings[3], (View) bindings[2], (ComposeView) bindings[13], (CoordinatorLayout) bindings[4], (ShimmerFrameLayout) bindings[1], (TabLayout) bindings[11], (ExtendedFloatingActionButton) bindings[15], (ViewPager2) bindings[12]);
        // Starts at -1 so every bit reads dirty, though invalidateAll at the end replaces it with
        // 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the shimmer layout have no id entries and are matched by tag; their tags
        // are cleared after they are held.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.loading_state, 2);
        sViewsWithIds.put(R.id.includeShimmer, 3);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.carousel_banner_cl, 7);
        sViewsWithIds.put(R.id.carouselCompose, 8);
        sViewsWithIds.put(R.id.compose_view, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.locked_for_emi_compose_view, 13);
        sViewsWithIds.put(R.id.customerGlu_entry_point, 14);
        // This id reaches the zendaVoFab field through slot 15.
        sViewsWithIds.put(R.id.talk_to_expert_fab, 15);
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
