/*
 * Binds a layout made of a RecyclerView and three included layouts, each with its own child
 * binding. The constructor registers the children with setContainedBinding, and every later step
 * fans out to them. invalidateAll marks this binding and all three children dirty.
 * hasPendingBindings checks this binding first, then each child. executeBindings clears its own
 * flag before running the children's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/fragment_live_classes_exam (RenleRelExamFragment): the list, and the included
 * server error (empty_state_error), offline (empty_state_no_network) and loading (progress_bar) views.
 */
public class RecyclerTripleBindingImpl extends RecyclerTripleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The includes sit directly under slot 0, the root. Each layout name pairs with the slot
        // at the same position, so no-network lands in 1, error in 2 and the progress layout in 3.
        sIncludes.setIncludes(0,
                new String[] {"empty_state_no_network", "empty_state_error", "progress_bar"},
                new int[] {1, 2, 3},
                new int[] {R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar});
        sViewsWithIds.put(R.id.renle_rel_exam_rv, 4);
    }

    public long dirtyFlags = -1L;

    public RecyclerTripleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerTripleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one per included binding. Slot 2 is passed before slot 1,
        // so the superclass's parameter order, not the slot numbers, decides which holder gets
        // which include.
        super(bindingComponent, root, 3, (RecyclerView) bindings[4], (EmptyStateBaseBinding) bindings[2],
                (LinearButtonBinding) bindings[1], (ProgressBarBinding) bindings[3]);
        setContainedBinding(firstHolder);
        setContainedBinding(secondHolder);
        setContainedBinding(thirdHolder);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 (value 8) sits just above the three bits kept for the local fields, so it
            // marks this binding itself as dirty.
            dirtyFlags = 8L;
        }
        firstHolder.invalidateAll();
        secondHolder.invalidateAll();
        thirdHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return firstHolder.hasPendingBindings() || secondHolder.hasPendingBindings() || thirdHolder.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(secondHolder);
        ViewDataBinding.executeBindingsOn(firstHolder);
        ViewDataBinding.executeBindingsOn(thirdHolder);
    }
}
