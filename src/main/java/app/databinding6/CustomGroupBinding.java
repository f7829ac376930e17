/*
 * Concrete binding for a screen whose root ConstraintLayout includes four other layouts beside one
 * RecyclerView. mapBindings fills a six-slot array: slot 0 is the root, slots 1 to 4 are the
 * bindings of the includes and slot 5 is the list. Each child binding is registered as contained.
 * invalidateAll, hasPendingBindings and executeBindings first handle this binding's flag and then
 * the four children in one fixed order, so a single rebind pass covers the whole tree.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.ui.R;

public class CustomGroupBinding extends CourseCategoriesBindingBase  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // included layouts and view ids mapped to their index in the bindings array
    static {
        sIncludes = new IncludedLayouts(6);
        // All four includes sit directly in the root (slot 0), and their bindings fill slots 1 to
        // 4 in the order of the name list. The three arrays must stay the same length and aligned.
        sIncludes.setIncludes(0, 
            new String[] {"empty_state_no_network", "empty_state_error", "progress_bar", "toolbar_back_arrow_textview"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar, R.layout.toolbar_back_arrow_textview});
        sViewsWithIds = new SparseIntArray();
        // Only one plain view id is mapped, and it takes the last slot, 5.
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.custom_group_rv, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CustomGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CustomGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 puts the invalidate bit at 1 shifted by 4, which is 0x10. The
        // arguments follow the base constructor's parameters, not the slot numbers, so slot 2 is
        // passed before slot 1.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (app.databinding7.EmptyStateBaseBinding) bindings[2]
            , (app.databinding7.LinearButtonBinding) bindings[1]
            , (app.databinding7.ProgressBarBinding) bindings[3]
            , (app.databinding7.ToolbarBaseBinding) bindings[4]
            );
        // Attaches each included binding as contained, so its rebind requests are routed through
        // this binding. The children are set by the super call, so these calls must come after it.
        this.setContainedBinding(this.emptyStateErrorBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.emptyStateNoNetworkBinding);
        this.setContainedBinding(this.progressBarBinding);
        this.setContainedBinding(this.toolbarBackArrowBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are dirtied before requestRebind so the scheduled pass finds them pending.
        emptyStateNoNetworkBinding.invalidateAll();
        emptyStateErrorBinding.invalidateAll();
        progressBarBinding.invalidateAll();
        toolbarBackArrowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first one with pending work.
        if (emptyStateNoNetworkBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBackArrowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Child bindings run inline, in a fixed order, after this binding's flag is cleared.
        executeBindingsOn(emptyStateNoNetworkBinding);
        executeBindingsOn(emptyStateErrorBinding);
        executeBindingsOn(progressBarBinding);
        executeBindingsOn(toolbarBackArrowBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
