/*
 * Binds the course header. Its tree has a ConstraintLayout at slot 0, a second layout at slot 1
 * that becomes the base's root, two included layouts with their own bindings, and seven id-matched
 * views. The constructor hands the slots to the base, clears the tags of both layouts and
 * registers the includes as contained. Later, invalidateAll marks all three bindings before a
 * single rebind request, executeBindings clears its own flags and then runs both includes, and
 * hasPendingBindings is true if any of the three has work.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.ui.R;

import app.databinding7.LinearButtonBinding;
import app.databinding7.ToolbarBaseBinding;

/**
 * The architecture component DataBinding implementation
 */
public class CourseHeaderBinding extends CourseHeaderBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout constraintRoot;

    public long dirtyFlags = -1;

    public CourseHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 11 = the two layouts at slots 0 and 1, the includes at 2 and 3, and seven ids at slots 4
        // to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedEmptyState);
        ViewDataBinding.executeBindingsOn(toolbarBackArrow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock; the includes are asked only after
            // it is released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedEmptyState.hasPendingBindings()) {
            return true;
        }
        if (toolbarBackArrow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L sets bit 2 (binary 100), above the two local field slots given to super as 2. Any
            // nonzero value counts as pending.
            dirtyFlags = 4L;
        }
        includedEmptyState.invalidateAll();
        toolbarBackArrow.invalidateAll();
        requestRebind();
    }

    static {
        // IncludedLayouts is sized to the same eleven slots as mapBindings. The first argument of
        // each setIncludes call is the parent view's slot, so the empty-state include lives under
        // slot 0 and the toolbar include under slot 1.
        includes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 3 is the empty-state include and slot 2 the toolbar include; the constructor casts
        // index 2 to ToolbarBaseBinding and 3 to LinearButtonBinding, so these numbers must stay
        // in step with it.
        includes.setIncludes(0
                , new String[]{"empty_state_no_network"}
                , new int[]{3}
                , new int[]{R.layout.empty_state_no_network});
        includes.setIncludes(1
                , new String[]{"toolbar_back_arrow_textview"}
                , new int[]{2}
                , new int[]{R.layout.toolbar_back_arrow_textview});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.constraintLayout2, 4);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.expandedImage, 5);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.iv_back, 6);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.iv_share, 7);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.tab_card, 8);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.tabs, 9);
        viewsWithIds.put(com.dornerio.tbapp.masterclass.R.id.view_pager, 10);
    }


    public CourseHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base's root and slot 4 the MotionLayout. Slots 2 and 3 are passed as
        // binding objects and land in includedEmptyState and toolbarBackArrow, in that order.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[1]
        , (MotionLayout) bindings[4]
        , (ImageView) bindings[5]
        , (ToolbarBaseBinding) bindings[2]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearButtonBinding) bindings[3]
        , (MaterialCardView) bindings[8]
        , (TabLayout) bindings[9]
        , (ViewPager2) bindings[10]
        );
        // Here root is the base field, filled from slot 1 just above, so its tag can only be
        // cleared after super returns.
        this.root.setTag(null);
        // Registers each include as contained, so a rebind either one requests goes through this
        // binding instead of being scheduled on its own.
        setContainedBinding(includedEmptyState);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setContainedBinding(toolbarBackArrow);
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
