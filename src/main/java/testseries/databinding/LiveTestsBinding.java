package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.ProgressBarBinding;
import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding for the live-tests screen, with two included layouts (the empty state and the progress
 * bar) nested inside it.
 */
public class LiveTestsBinding extends LiveTestsBaseBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Set to -1 in the constructor after super(), so the binding starts fully dirty.
     */
    public long dirtyFlags;

    // Clears the dirty flags and runs the same on the included bindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included bindings are passed to n() after this binding's own flags are cleared.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.progressBar);
    }

    // True while this or an included binding has dirty flags set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if either included binding is dirty, even when this binding's own flags are zero.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, also in the included bindings, then calls requestRebind()
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 0x4. The included bindings are then marked dirty too, before requestRebind() runs.
            this.dirtyFlags = 4;
        }
        this.emptyState.invalidateAll();
        this.progressBar.invalidateAll();
        requestRebind();
    }

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public LiveTestsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    static {
        // The included layouts take slots 2 and 3 under root slot 0. Plain views take slots 1 and
        // 4, which gives an array size of 5.
        IncludedLayouts includes = new IncludedLayouts(5);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_attempted_live_tests_empty_state", "progress_bar"}, new int[]{2, 3}, new int[]{R.layout.layout_attempted_live_tests_empty_state, com.dornerio.tbapp.ui.R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.testlist_rv, 4);
    }

    public LiveTestsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The third argument is 2 here, where the other bindings pass 0. Slots 2 and 3 are cast to
        // the included binding types, not to views.
        super(dataBindingComponent, view, 2, (SubtitleBaseBinding) objArr[2], (View) objArr[1], (ProgressBarBinding) objArr[3], (RecyclerView) objArr[4]);
        this.dirtyFlags = -1;
        // Each included binding goes to setContainedBinding() after super() has assigned the fields.
        setContainedBinding(this.emptyState);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(view);
        // Runs after both included bindings are registered, because invalidateAll() also calls invalidateAll() on them.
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
