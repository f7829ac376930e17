/*
 * Binds a tabbed pager screen whose root includes a toolbar layout. sIncludes tells mapBindings to
 * put the toolbar's own binding in slot 1, and the constructor registers it as a contained
 * binding. Pending state is therefore split: this class's mDirtyFlags plus whatever the toolbar
 * binding reports. invalidateAll marks both, hasPendingBindings checks both, and executeBindings
 * clears this one's flags before running the toolbar's pending bindings.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.ui.R;

import app.databinding7.ToolbarBinding3;

public class TabsPagerBinding extends TabsPagerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The IncludedLayouts size of 4 matches the four slots. setIncludes(0, …) says the include
        // sits inside the view at slot 0 and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_test_question_reattempt"}, new int[]{1}, new int[]{R.layout.toolbar_test_question_reattempt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.tabs, 2);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.view_pager, 3);
    }

    public final ConstraintLayout rootLayout;

    // pending-binding flags; -1 marks everything dirty
    public long mDirtyFlags = -1;

    public TabsPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root 0, toolbar binding 1, tabs 2, pager 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TabsPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, against 0 in the other bindings. Slot 1 is cast to
        // ToolbarBinding3, so mapBindings must have stored a binding object there, not a view.
        super(bindingComponent, root, 1
                , (TabLayout) bindings[2]
                , (ToolbarBinding3) bindings[1]
                , (ViewPager2) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This records the toolbar as contained by this binding, which the data binding library
        // uses to send the toolbar's rebind requests through this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the toolbar's views update in the same pass as this
        // binding.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar keeps this binding pending even when its own flags are
        // 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a nonzero value matters to hasPendingBindings, so 2 acts like the 1 used
            // elsewhere.
            mDirtyFlags = 2;
        }
        // The toolbar is marked for rebind before requestRebind() schedules this binding, so both update in
        // one pass.
        toolbarBinding.invalidateAll();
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
