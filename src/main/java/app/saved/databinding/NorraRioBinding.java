/*
 * Builds a NorraRioBaseBinding over a ConstraintLayout root that includes custom_snackbar_undo and
 * has four id-tagged views. Each lifecycle call (invalidateAll, hasPendingBindings,
 * executeBindings) first handles this binding's own flag and then passes the same call to the
 * included binding. That way both bindings are invalidated and flushed together.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NorraRioBinding extends NorraRioBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 for the root, 1 for the include, and 2 to 5 for the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Under the view in slot 0, the tag custom_snackbar_undo is bound from that layout
        // resource into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"custom_snackbar_undo"}
            , new int[] {1}
            , new int[] {com.dornerio.tbapp.saved_module.R.layout.custom_snackbar_undo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.searched_term, 2);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.fragment_saved_questions_list_rv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.saved_question_filter, 4);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.progress_bar_ll, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NorraRioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NorraRioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field takes bit 0x1, which moves the invalidate-all bit up to 0x2.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (UndoSnackbarHandler) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // After this call, the included binding's requestRebind is forwarded to this binding.
        setContainedBinding(this.customSnackbarUndo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, because bit 0x1 belongs to the single observable
                // field.
                mDirtyFlags = 0x2L;
        }
        customSnackbarUndo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flag is zero.
        if (customSnackbarUndo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // This binding writes nothing itself; the included binding's pending work runs here.
        executeBindingsOn(customSnackbarUndo);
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
