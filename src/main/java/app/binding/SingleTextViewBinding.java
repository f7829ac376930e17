/*
 * Binding for a constraint root holding one text view, found through a two-slot array. The view in
 * slot 1 is passed to the base, and the root in slot 0 is kept here. A dirty flag is the only
 * state: it is set on invalidation, reported as pending, and cleared on execution, with no view
 * changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornerio.study_module.R;

public class SingleTextViewBinding extends SingleTextViewBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the one id-mapped view; the array length of 2 covers it and the root at slot
        // 0.
        sViewsWithIds.put(R.id.titleTv, 1);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public SingleTextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SingleTextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Because field initializers run before this body, the flag's all-ones start value is
        // replaced with 0x1 here, and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
