/*
 * Binds a pause-confirmation dialog: the root ConstraintLayout includes a progress_bar layout,
 * whose ProgressBarBinding is nested, and holds an info text and two buttons found by id, all
 * handed to DialogButtonsBinding2. Each lifecycle method also acts on the nested progress binding,
 * so dirty state, rebinding and invalidation cover both. The include layout comes from one
 * resource class and the view ids from another, so the package of each R reference matters.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding7.ProgressBarBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;

public class TestPauseDialogBinding2 extends DialogButtonsBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1, then the constructor's invalidateAll call sets it to 2.
     */
    public long dirtyFlags = -1;
    public TestPauseDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the included progress binding at 1 and the three ids at 2 to
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public TestPauseDialogBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Slot 4 fills the first button parameter and slot 3 the second, followed by the nested
        // binding from slot 1 and the info text from slot 2.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[3]
                , (ProgressBarBinding) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the nested progress binding as contained, so it is rebound within this
        // binding's pass; invalidateAll below calls into it, so progressBinding must be set before
        // the constructor ends.
        setContainedBinding(this.progressBinding);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 names the root slot: the progress_bar layout included directly under it receives
        // binding slot 1.
        sIncludes.setIncludes(0, new String[] {"progress_bar"},
                new int[] {1},
                new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids use the fully qualified test R class because the unqualified R imported here
        // is the ui one, which supplies the layout id.
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_pause_confirmation_info_tv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.proceed_mb, 3);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.cancel_mb, 4);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The pass has no expressions of its own; it clears its flag and then runs the nested
        // binding's pending work.
        executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's pending work also counts, so this returns true if either binding is
        // dirty.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding dirty; the nested binding is invalidated too
            // before the rebind is scheduled.
            dirtyFlags = 2;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever reported, so observation never triggers a rebind.
        return false;
    }
}
