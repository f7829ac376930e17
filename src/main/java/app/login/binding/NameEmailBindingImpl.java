/*
 * Binds the name-and-email form by collecting its root and seven id-mapped views into an
 * eight-slot array. It passes slots 1 to 7 to the inherited handles and keeps slot 0 as
 * containerLayout. The binding has no variables: setVariable accepts any id, onFieldChange never
 * reports a change, and executeBindings just clears dirtyFlags.
 */
package app.login.binding;

import android.view.View;

import com.dornerio.tbapp.login.R;

public class NameEmailBindingImpl extends NameEmailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * The slot numbers here must agree with the casts in the second constructor; for example,
     * name_et at 2 becomes nameInput and email_it at 5 becomes emailInput.
     */
    public static final android.util.SparseIntArray viewIdsSparse;
    static {
        viewIdsSparse = new android.util.SparseIntArray();
        viewIdsSparse.put(R.id.name_tv, 1);
        viewIdsSparse.put(R.id.name_et, 2);
        viewIdsSparse.put(R.id.name_error, 3);
        viewIdsSparse.put(R.id.email_tv, 4);
        viewIdsSparse.put(R.id.email_it, 5);
        viewIdsSparse.put(R.id.email_mobile_error_tv, 6);
        viewIdsSparse.put(R.id.let_started, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    /**
     * -1 sets every bit, and the constructor's invalidateAll narrows it to 0x1. Any nonzero value
     * makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public NameEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsSparse));
    }
    public NameEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a later pass that calls executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
