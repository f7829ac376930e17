/*
 * Concrete binding for a dialog with a tab strip, a ViewPager2, a card and a linear container,
 * none tied to expressions. sViewsWithIds gives each id a slot from 1 to 4, and mapBindings fills
 * a five-slot array with the root at 0. The private constructor then casts slots 1 to 4 to their
 * view types and hands them to the superclass in that order. Dirty tracking is one flag, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

/**
 * Binding of layout/features_images_viewpager_dialog.
 */
public class TabPagerBinding4 extends app.databinding2.TabPagerBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the indices the constructor reads: tab_layout is 1, view_pager
        // 2, card 3 and container 4; swapping two would cast a view to the wrong type and throw.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public long dirtyFlags = -1;

    public TabPagerBinding4(DataBindingComponent bindingComponent, View root) {
        // 5 is one root slot plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
