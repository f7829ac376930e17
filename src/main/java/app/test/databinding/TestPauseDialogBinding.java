/*
 * Binds a layout whose only dynamic part is an included progress-bar binding. It uses eight slots:
 * the include goes to slot 2 inside slot 1, and five ids fill slots 3 to 7. The constructor casts
 * the slots into the parent's fields, keeps slots 0 and 1 in fields of its own and links the
 * include as a contained binding before invalidating. executeBindings, hasPendingBindings and
 * invalidateAll each also act on the include, so both bindings are marked, checked and rebound
 * together.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import app.databinding7.ProgressBarBinding;
import androidx.databinding.DataBindingComponent;

public class TestPauseDialogBinding extends PauseConfirmationBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // 8 matches the slot count passed to mapBindings. The progress_bar include sits inside
        // slot 1's view, and its binding fills slot 2.
        includes.setIncludes(1, new String[]{"progress_bar"}, new int[]{2}, new int[]{R.layout.progress_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.test_pause_confirmation_info_tv, 3);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.proceed_mb, 4);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.proceed_tv, 5);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.cancel_mb, 6);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.cancel_tv, 7);
    }

    /**
     * -1 sets every bit, including 0x2, until the first executeBindings() call.
     */
    public long dirtyFlags = -1;

    /**
     * Holds slot 0; dialogLayout holds slot 1, the view that contains the include.
     */
    public final ConstraintLayout buttonsLayout;
    public final ConstraintLayout dialogLayout;

    public TestPauseDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public TestPauseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same-typed arguments must stay in place: cancel_mb (slot 6) and proceed_mb (slot 4) are
        // both LinearLayouts, and slots 7, 5 and 3 are all TextViews.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (ProgressBarBinding) bindings[2]
                , (TextView) bindings[3]
        );
        this.buttonsLayout = (ConstraintLayout) bindings[0];
        this.buttonsLayout.setTag(null);
        this.dialogLayout = (ConstraintLayout) bindings[1];
        this.dialogLayout.setTag(null);
        // The include is passed to G before J and invalidateAll() run.
        setContainedBinding(progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs outside the lock after the flag is cleared, so the include's rebinding does not
        // hold this binding's monitor.
        ViewDataBinding.executeBindingsOn(progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // For example, once executeBindings() sets dirtyFlags to 0, this still returns true while
        // progressInclude has pending work.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind() so both start out marked.
        progressInclude.invalidateAll();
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
