/*
 * Binds a coordinator-layout screen with an app bar, a top bar, a back arrow, a title, an image
 * card, an image, a search view, two recycler views, two shimmer layouts, a loading view and a
 * bottom bar. mapBindings fills a fourteen-slot array. Slot 0 is the coordinator root, slots 3 to
 * 13 come from the id table, and slots 1 and 2 have no id entry, so they are found through the
 * layout's binding tags. The constructor hands thirteen of these views to
 * ExamCategoryToolbarBinding and keeps the bottom bar itself. With no variables, a rebind only
 * clears the dirty flag.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.onboarding.R;
import com.dornerio.tbapp.onboarding.versionC.util.InterceptTouchSearchView;

public class ExamCategoryFragmentBinding extends ExamCategoryToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Id slots start at 3 because 0 to 2 are reserved for the root and the two tagged views
        // that have no id entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loading_items, 3);
        viewsWithIds.put(R.id.appbar, 4);
        viewsWithIds.put(R.id.topBar, 5);
        viewsWithIds.put(R.id.back_arrow_iv, 6);
        viewsWithIds.put(R.id.supergroup_name_tv, 7);
        viewsWithIds.put(R.id.catergory_image_cv, 8);
        viewsWithIds.put(R.id.imageView3, 9);
        viewsWithIds.put(R.id.exam_category_search_sv, 10);
        viewsWithIds.put(R.id.target_category_rv, 11);
        viewsWithIds.put(R.id.target_rv, 12);
        viewsWithIds.put(R.id.targetShimmer, 13);
    }

    public final LinearLayout bottomBar;
    public long dirtyFlags;

    public ExamCategoryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public ExamCategoryFragmentBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 0
        // becomes coordinator, slot 1 becomes loadingShimmer and slot 3 becomes loadingItems.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4], (ImageView) bindings[6], (MaterialCardView) bindings[8],
                (InterceptTouchSearchView) bindings[10], (ImageView) bindings[9], (View) bindings[3],
                (CoordinatorLayout) bindings[0], (TextView) bindings[7], (RecyclerView) bindings[11],
                (ShimmerFrameLayout) bindings[1], (RecyclerView) bindings[12], (ShimmerFrameLayout) bindings[13],
                (ConstraintLayout) bindings[5]);
        this.dirtyFlags = -1L;
        // Only the three tag-mapped views, in slots 0, 1 and 2, have their tags cleared here; the
        // id-mapped views are left untouched.
        this.coordinator.setTag(null);
        this.bottomBar = (LinearLayout) bindings[2];
        this.bottomBar.setTag(null);
        this.loadingShimmer.setTag(null);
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
