/*
 * Binds a layout with a loading view, a tab strip and a ViewPager2 but no variables, so binding
 * only tracks one dirty bit. The three-argument constructor maps a four-slot array. The array
 * constructor splits that array between the superclass and the root layout field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.R;

// For Tabs + Pagers
public class TabsPagerBinding extends TabPagerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TabsPagerBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        // Slot 0 is the root layout; loading_items, tabs and viewpager take slots 1 to 3 in the
        // order the superclass receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_items, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public TabsPagerBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
                , (View) objs[1]
                , (TabLayout) objs[2]
                , (ViewPager2) objs[3]
        );
        this.rootLayout = (ConstraintLayout) objs[0];
        // Clears the root's binding tag, which was needed only while mapBindings located the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
