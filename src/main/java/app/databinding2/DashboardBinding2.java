/*
 * Binds a layout whose root view holds a drawer layout and a navigation view, each hosting one
 * included layout, and exposes both included bindings next to those views. mapBindings fills a
 * five-slot array, and the second constructor hands it to the superclass and then links the two
 * child bindings to this one. No variables or observable fields are bound, so the dirty-flag
 * methods track one bit of their own and forward every call to the two children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class DashboardBinding2 extends DrawerHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include under slot 1, the drawer layout, fills slot 3 and becomes contentBinding.
        // The include under slot 2 fills slot 4 and becomes menuBinding. Slot 4 is the highest
        // slot, so mapBindings is asked for 4 + 1 = 5.
        sIncludes.setIncludes(1, new String[]{"dashboard_content"}, new int[]{3}, new int[]{R.layout.dashboard_content});
        sIncludes.setIncludes(2, new String[]{"dashboard_drawer"}, new int[]{4}, new int[]{R.layout.dashboard_drawer});
        // With no id table, each bound view has to be found through its binding tag.
        sViewsWithIds = null;
    }

    public DashboardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ContentLayoutBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (SearchResultsBinding2) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // setContainedBinding makes a rebind requested by the child go through this binding.
        setContainedBinding(contentBinding);
        this.drawerLayout.setTag(null);
        setContainedBinding(menuBinding);
        this.navigationView.setTag(null);
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 2 (0x4); the constructor passes 2 to super as the local field count. The children
     * are invalidated before requestRebind, so the scheduled pass finds them dirty too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        contentBinding.invalidateAll();
        menuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flag under the lock, then runs each child's pending work at once in
     * the same pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(contentBinding);
        ViewDataBinding.executeBindingsOn(menuBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
