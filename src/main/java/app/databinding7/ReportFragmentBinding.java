/*
 * Binds the report screen: a ScrollView root holds a ConstraintLayout that includes no-network,
 * error and progress layouts. mapBindings builds a 12-slot array, with sIncludes creating the
 * three nested bindings at slots 3 to 5 and sViewsWithIds placing the id-mapped views.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's flag first and
 * then on the three children, in the fixed order no-network, error, progress.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class ReportFragmentBinding extends ReportFragmentBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twelve slots: 0 is the ScrollView root, 1 the ConstraintLayout that hosts the includes,
        // 3 to 5 the included bindings, and 2 plus 6 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // layouts included inside the view at index 1
        sIncludes.setIncludes(1,
            new String[] {"empty_state_no_network", "empty_state_error", "progress_bar"},
            new int[] {3, 4, 5},
            new int[] {R.layout.empty_state_no_network, R.layout.empty_state_error,
                    R.layout.progress_bar});
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.report_question_title_tv, 7);
        sViewsWithIds.put(R.id.report_fragment_rv, 8);
        sViewsWithIds.put(R.id.edit_box, 9);
        sViewsWithIds.put(R.id.send_iv, 10);
        sViewsWithIds.put(R.id.divider2, 11);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ReportFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ReportFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 goes to ViewDataBinding as the number of observed local fields. Slot 4
        // becomes emptyStateError and slot 3 emptyStateNoNetwork, matching the include order
        // above.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[11]
                , (android.widget.EditText) bindings[9]
                , (EmptyStateBaseBinding) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (LinearButtonBinding) bindings[3]
                , (ProgressBarBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[10]
        );
        // Makes each included binding a child of this one, so its rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.emptyStateError);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.emptyStateNoNetwork);
        this.setContainedBinding(this.progressBar);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so the first pass rebinds the included layouts as well.
        emptyStateNoNetwork.invalidateAll();
        emptyStateError.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // True if this flag or any child still has work; the checks stop at the first child that
        // does.
        if (emptyStateNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (emptyStateError.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(emptyStateNoNetwork);
        executeBindingsOn(emptyStateError);
        executeBindingsOn(progressBar);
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
