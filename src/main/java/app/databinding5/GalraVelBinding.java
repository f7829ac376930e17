/*
 * Binds a tabbed layout to TabsContainerBinding, with no variables or included bindings.
 * mapBindings returns five slots: the root ConstraintLayout in 0, a FrameLayout in 1 found by tag,
 * and the loading view, TabLayout and ViewPager2 in 2 to 4 through sViewsWithIds. Binding passes
 * only move the dirty flag between 1 and 0.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.tb_super.R;

public class GalraVelBinding extends TabsContainerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public GalraVelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public GalraVelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because that is the order the super constructor takes.
        // Both fit a View parameter, so swapping them compiles but exchanges the loading view and
        // the FrameLayout.
        super(bindingComponent, root, 0, (View) bindings[2], (FrameLayout) bindings[1], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 0 and 1 are not in sViewsWithIds and are found through their tags, which are
        // cleared once the views are held.
        this.frameLayout.setTag(null);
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
        // Schedules executeBindings; hasPendingBindings stays true until it resets the flag to 0.
        requestRebind();
    }

    static {
        // Ids of the three views the constructor reads at slots 2, 3 and 4.
        sViewsWithIds.put(R.id.includeLoadingItems, 2);
        sViewsWithIds.put(R.id.super_purchased_tl, 3);
        sViewsWithIds.put(R.id.super_purchased_vp, 4);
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
