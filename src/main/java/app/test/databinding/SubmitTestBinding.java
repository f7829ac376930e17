/*
 * Concrete binding for a layout that nests four included layouts inside a content constraint
 * layout, next to a RecyclerView. The included bindings are registered as contained bindings, and
 * each lifecycle call is passed on to them: invalidateAll resets this binding's flag and
 * invalidates every child, executeBindings runs each child's pending bindings, and
 * hasPendingBindings is true if this binding or any child is dirty. The binding's own mDirtyFlags
 * is read and written under the instance lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

import com.dornerio.tbapp.test.R;

public class SubmitTestBinding extends RecyclerSectionBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: the root at 0, the content layout at 1, the included layouts at 2
        // to 5 and the RecyclerView at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Layouts included into the container at view index 1
        sIncludes.setIncludes(1, new String[]{"include_submit_test_button_layout", "empty_state_no_network", "empty_state_error", "progress_bar"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.include_submit_test_button_layout, com.dornerio.tbapp.ui.R.layout.empty_state_no_network, com.dornerio.tbapp.ui.R.layout.empty_state_error, com.dornerio.tbapp.ui.R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_dialog_rv, 6);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    public SubmitTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SubmitTestBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Included slots hold child binding objects rather than views, so views[2], built from
        // include_submit_test_button_layout, is cast to TwoButtonBinding and views[5], from
        // progress_bar, to ProgressBarBinding; localFieldCount 4 matches the four included
        // bindings.
        super(bindingComponent, root, 4, (EmptyStateBaseBinding) views[4], (LinearButtonBinding) views[3], (ProgressBarBinding) views[5], (RecyclerView) views[6], (TwoButtonBinding) views[2]);
        // setContainedBinding links a child to this binding as its parent; each of the four
        // children gets this call.
        setContainedBinding(header);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        contentLayout = (ConstraintLayout) views[1];
        contentLayout.setTag(null);
        setContainedBinding(sortButton);
        setContainedBinding(sectionHeader);
        setContainedBinding(footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(footer);
        ViewDataBinding.executeBindingsOn(sortButton);
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(sectionHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Children are queried after the lock is released; any dirty child makes this true.
        return footer.hasPendingBindings() || sortButton.hasPendingBindings() || header.hasPendingBindings() || sectionHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16L is binary 10000, a bit just above the four low bits that match localFieldCount.
            mDirtyFlags = 16L;
        }
        // Each child is invalidated too, so the scheduled rebind refreshes the whole tree.
        footer.invalidateAll();
        sortButton.invalidateAll();
        header.invalidateAll();
        sectionHeader.invalidateAll();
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
