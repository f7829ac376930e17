/*
 * Builds CoursesTabsBinding from a root view. Three ids map to slots 1 to 3 and the root takes
 * slot 0, then the constructor casts each slot into its superclass field. Nothing is bound into
 * the views: setVariable() keeps nothing and onFieldChange() reports no change. mDirtyFlags
 * therefore only records whether a rebind is pending; invalidateAll() sets it and
 * executeBindings() clears it, each under the instance lock.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.base_study_module.R;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import androidx.databinding.DataBindingComponent;

public class CoursesTabsBindingImpl extends CoursesTabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must match the constructor's reads. R.id.gridCardWithBorderVp goes to
        // slot 2, which becomes viewPager, and R.id.gridCardWithBorderTl goes to slot 3, which
        // becomes tabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.courses_fl, 1);
        sViewsWithIds.put(R.id.gridCardWithBorderVp, 2);
        sViewsWithIds.put(R.id.gridCardWithBorderTl, 3);
    }
    /**
     * The value -1 keeps hasPendingBindings() true until invalidateAll() first runs.
     */
    public long mDirtyFlags = -1L;

    public CoursesTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the three mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * A view whose type does not match its cast, such as a non-ViewPager2 at slot 2, throws
     * ClassCastException during construction.
     */
    public CoursesTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollableHost) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[2]
            , (CardView) bindings[0]
            );
        // Clears the root's plain tag and records this binding on the root with setRootTag(), then
        // requests the first rebind.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags to 1, then calls requestRebind() after leaving the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
