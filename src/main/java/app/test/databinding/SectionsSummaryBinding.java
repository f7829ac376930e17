/*
 * Connects a list screen in which three state layouts (no network, error, loading) are included in
 * the root ConstraintLayout and a RecyclerView is found by id. The include table assigns the three
 * included bindings to slots 1 to 3, and the list gets slot 4. The constructor adopts all three
 * bindings as children. Each lifecycle call handles this binding's own mask first, then goes to
 * the children in no network, error, loading order.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class SectionsSummaryBinding extends ListStateBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    // The three state layouts are included into the root; the list keeps its own id slot
    static {
        // Five slots: the root, three included bindings and the list.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The three arrays are parallel, so the name, slot and layout at one position describe one
        // include; for example, position 1 puts empty_state_error in slot 2.
        INCLUDES.setIncludes(0,
                new String[] {"empty_state_no_network", "empty_state_error", "progress_bar"},
                new int[] {1, 2, 3},
                new int[] {R.layout.empty_state_no_network, R.layout.empty_state_error,
                    R.layout.progress_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dornerio.tbapp.test.R.id.sections_summary_rv, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public SectionsSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public SectionsSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared; slot 2 is cast to EmptyStateBaseBinding and slot 1 to
        // LinearButtonBinding, so the include order above decides which type each slot must have.
        super(bindingComponent, root, 3
                , (app.databinding7.EmptyStateBaseBinding) bindings[2]
                , (app.databinding7.LinearButtonBinding) bindings[1]
                , (app.databinding7.ProgressBarBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                );
        // Every included binding is adopted before the first invalidateAll, so its rebind requests
        // are routed through this binding.
        setContainedBinding(this.errorStateBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.noNetworkStateBinding);
        setContainedBinding(this.loadingStateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(noNetworkStateBinding);
        ViewDataBinding.executeBindingsOn(errorStateBinding);
        ViewDataBinding.executeBindingsOn(loadingStateBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three local fields, bits 0 to 2 belong to them and 0x8 (1 << 3) marks a
                // full rebind.
                dirtyFlags = 0x8L;
        }
        noNetworkStateBinding.invalidateAll();
        errorStateBinding.invalidateAll();
        loadingStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns on the first pending child; the later ones are not checked.
        if (noNetworkStateBinding.hasPendingBindings()) {
            return true;
        }
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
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
