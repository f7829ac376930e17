/*
 * Binds a tabbed screen whose root includes a toolbar layout and an enroll-button layout, beside a
 * TabLayout, a ViewPager2 and two plain views. mapBindings creates the two included bindings in
 * slots 3 and 4, and the constructor registers them as contained, so their rebind requests route
 * through this binding. invalidateAll, executeBindings and hasPendingBindings each handle the own
 * dirty flag, then both children.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding7.EnrollButtonsBaseBinding;
import app.databinding7.ToolbarBaseBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class ObviNorBinding extends TabPagerBinding2 {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Two layouts sit directly under slot 0 with their bindings in slots 3 and 4; names, slots
        // and layout ids line up by position.
        sIncludes.setIncludes(0, new String[]{"toolbar_back_arrow_textview", "course_selling_enroll_now_item"}, new int[]{3, 4}, new int[]{R.layout.toolbar_back_arrow_textview, R.layout.course_selling_enroll_now_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2, 5 and 6 fill the gaps around the included slots, out of the 7 given to
        // mapBindings.
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.include, 1);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.shadow, 2);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.tab_layout, 5);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.view_pager, 6);
    }

    public ObviNorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ObviNorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2 here; arguments follow TabPagerBinding2's parameter order, which is
        // why slot 4 comes first.
        super(bindingComponent, root, 2
                , (EnrollButtonsBaseBinding) bindings[4]
                , (View) bindings[1]
                , (ToolbarBaseBinding) bindings[3]
                , (View) bindings[2]
                , (TabLayout) bindings[5]
                , (ViewPager2) bindings[6]
        );
        // Links each child back to this binding so a child's requestRebind goes through this one.
        setContainedBinding(this.loadingState);
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Children bind in the same pass, after the own flag is cleared.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.loadingState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Only the own flag is read under the lock; the toolbar is asked next, then loadingState.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (!this.loadingState.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is one set bit, binary 100; code here only reads whether the flag is nonzero.
            this.mDirtyFlags = 4L;
        }
        // Both children are invalidated before the single requestRebind, so one pass refreshes
        // every included view.
        this.toolbar.invalidateAll();
        this.loadingState.invalidateAll();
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
