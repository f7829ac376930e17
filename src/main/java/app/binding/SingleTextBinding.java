/*
 * Binding for a constraint root with one text view. mapBindings builds a two-slot array: the text
 * view in slot 1 goes to the base, and the root in slot 0 stays here. Its only state is a dirty
 * flag, which invalidateAll sets, hasPendingBindings reads and executeBindings clears without
 * updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornerio.study_module.R;

public class SingleTextBinding extends SingleTextBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The titleTv id maps to slot 1; slot 0, the root, has no id entry and is found by its
        // tag.
        sViewsWithIds.put(R.id.titleTv, 1);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The body runs after field initializers, so this replaces the all-ones initial flag with
        // 0x1 and requests the first rebind.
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
