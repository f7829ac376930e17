/*
 * Looks up the email field and submit button of the registration dialog layout and passes them, in
 * that order, to the base binding. Like the other bindings it keeps a single dirty flag under its
 * own lock. The constructor invalidates, which sets the flag and requests a rebind, and
 * hasPendingBindings reads the flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * The generated form of RegisterForTestDialogFragmentBinding for register_for_test_dialog_fragment: maps the id'd views of the layout; no expressions are
 * bound, so a rebind only clears the dirty flag.
 */
public class RegisterForTestDialogFragmentBindingImpl extends RegisterForTestDialogFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 and 2 of the mapped array. With the root in slot 0 the array needs 3
        // entries, the count passed to mapBindings.
        sViewsWithIds.put(R.id.email_input, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
    }

    /**
     * All bits set until invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public RegisterForTestDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RegisterForTestDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, reporting that this layout declares no variable to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
