/*
 * Binds the close-dialog layout by finding its views once and filling the inherited view handles.
 * It binds no variables, so each rebinding pass only clears the dirty state. The constructor maps
 * the views into a three-slot array, tags the root with this binding and marks everything dirty. A
 * scheduled pass then calls executeBindings.
 */
package app.login.binding;

import android.view.View;

import com.dornerio.tbapp.login.R;

public class CloseDialogBindingImpl extends CloseDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so
     * the ids start at 1.
     */
    public static final android.util.SparseIntArray viewIdsSparse;
    static {
        viewIdsSparse = new android.util.SparseIntArray();
        viewIdsSparse.put(R.id.textView2, 1);
        viewIdsSparse.put(R.id.close_button, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public CloseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsSparse));
    }
    public CloseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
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
