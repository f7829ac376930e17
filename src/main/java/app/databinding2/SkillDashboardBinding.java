/*
 * Binds a dashboard layout with a RelativeLayout, a DrawerLayout and a NavigationView. The
 * DrawerLayout includes skill_dashboard_content and the NavigationView includes dashboard_drawer.
 * mapBindings fills five slots from the static table. The constructor passes the views and both
 * nested bindings to DrawerNavigationBinding, clears the mapping tags and registers both nested
 * bindings as contained. The other overrides keep one dirty flag and forward invalidation, pending
 * checks and execution to the two children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class SkillDashboardBinding extends DrawerNavigationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes(1, ...) places skill_dashboard_content inside slot 1 and stores its binding
        // in slot 3; setIncludes(2, ...) does the same for dashboard_drawer into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"skill_dashboard_content"},
                new int[]{3},
                new int[]{R.layout.skill_dashboard_content});
        sIncludes.setIncludes(2,
                new String[]{"dashboard_drawer"},
                new int[]{4},
                new int[]{R.layout.dashboard_drawer});
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1L;

    public SkillDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SkillDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Reserves two observable fields. Slot 4, the dashboard_drawer include, is cast to
        // SearchResultsBinding2, and slot 3, the skill_dashboard_content include, is cast to
        // DashboardBinding.
        super(bindingComponent, root, 2, (DrawerLayout) bindings[1],
                (SearchResultsBinding2) bindings[4], (NavigationView) bindings[2],
                (RelativeLayout) bindings[0], (DashboardBinding) bindings[3]);
        drawerLayout.setTag(null);
        setContainedBinding(navHeader);
        navigationView.setTag(null);
        contentLayout.setTag(null);
        setContainedBinding(navDrawerViewModel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 4 marks this binding dirty; the two children are then invalidated and one
            // rebind is requested.
            dirtyFlags = 4;
        }
        navDrawerViewModel.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navDrawerViewModel.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.navDrawerViewModel);
        executeBindingsOn(this.navHeader);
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
