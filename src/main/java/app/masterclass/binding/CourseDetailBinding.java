/*
 * Binds the course detail screen. Its tree holds a CoordinatorLayout root at slot 0, a
 * ConstraintLayout at slot 1, two included layouts with their own bindings at slots 2 and 3, and
 * nine id-matched views. The constructor passes the includes and views to the parent class and
 * registers both includes as contained. After that, invalidateAll, executeBindings and
 * hasPendingBindings act on this binding's dirtyFlags first and then on both includes.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.ui.R;

import app.databinding7.LinearButtonBinding;
import app.databinding7.ToolbarBaseBinding;

/**
 * The architecture component DataBinding implementation
 */
public class CourseDetailBinding extends MasterclassDetailBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public final CoordinatorLayout coordinatorRoot;

    public final ConstraintLayout constraintRoot;

    public long dirtyFlags = -1;

    public CourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 = slot 0 for the coordinator root, slot 1 for the constraint layout, slots 2 and 3
        // for the two includes, and slots 4 to 12 for the nine ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyStateView);
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are queried only after the lock on this binding is released.
        if (emptyStateView.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is binary 100, bit 2, which sits just above the two local field slots given to
            // super as 2. hasPendingBindings only tests for nonzero.
            dirtyFlags = 4L;
        }
        emptyStateView.invalidateAll();
        toolbar.invalidateAll();
        // One rebind request covers all three bindings, because both includes are contained in
        // this one.
        requestRebind();
    }

    static {
        // The first argument of setIncludes is the slot of the parent view. The empty-state layout
        // sits inside slot 0 and fills slot 2; the toolbar layout sits inside slot 1 and fills
        // slot 3.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0
                , new String[]{"empty_state_no_network"}
                , new int[]{2}
                , new int[]{R.layout.empty_state_no_network});
        includes.setIncludes(1
                , new String[]{"toolbar_back_arrow_textview"}
                , new int[]{3}
                , new int[]{R.layout.toolbar_back_arrow_textview});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.app_bar, 4);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.toolbar_layout, 5);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.expandedImage, 6);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.iv_back, 7);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.share_lesson_iv, 8);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.tabs, 9);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.view_pager, 10);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.linear_enroll, 11);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.tv_enroll, 12);
    }


    public CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Slots 2 and 3 arrive as binding objects for the
        // includes, not as views, so each cast must match the binding class of its included
        // layout.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[4]
        , (ImageView) bindings[6]
        , (ToolbarBaseBinding) bindings[3]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[11]
        , (LinearButtonBinding) bindings[2]
        , (ImageView) bindings[8]
        , (TabLayout) bindings[9]
        , (CollapsingToolbarLayout) bindings[5]
        , (TextView) bindings[12]
        , (ViewPager) bindings[10]
        );
        // Registers each include as contained, so a rebind that the include requests is routed
        // through this binding.
        setContainedBinding(toolbar);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setContainedBinding(emptyStateView);
        setRootTag(root);
        invalidateAll();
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
