/*
 * Maps a tabbed layout into typed views and runs a data-binding cycle that binds nothing.
 * mapBindings fills five slots from the id table. The array constructor passes four of them to the
 * TabsBindingBase constructor and keeps the root ConstraintLayout in rootLayout. invalidateAll
 * marks the binding dirty so that executeBindings can clear it.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class TabLayoutBinding extends TabsBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids for slots 1 to 4. The id tabLayout maps to a LinearLayout, while study_plan_tl is the
     * TabLayout.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tabCard, 1);
        viewsWithIds.put(R.id.tabLayout, 2);
        viewsWithIds.put(R.id.study_plan_tl, 3);
        viewsWithIds.put(R.id.viewpager, 4);
    }
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabLayoutBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, includes, viewsWithIds));
    }
    public TabLayoutBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Passed in superclass order: slot 3 (the TabLayout) first, then slot 1 (the card), slot 2
        // (the LinearLayout) and slot 4 (the ViewPager2).
        super(component, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that placed the root in slot 0.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
