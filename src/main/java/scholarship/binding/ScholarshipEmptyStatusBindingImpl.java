/*
 * Finds the go-to and retry buttons by id and passes them to the superclass as TextViews, so
 * callers can attach click listeners to those fields. No data is bound: executeBindings only
 * clears the dirty flag that invalidateAll set during construction.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.scholarship_module.R;

/**
 * Binding of layout/empty_state_no_scholarship_test: the root at 0, the go-to button at 1 and the
 * retry button at 2.
 */
public class ScholarshipEmptyStatusBindingImpl extends scholarship.binding.ScholarshipEmptyStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.go_to_select, 1);
        sViewsWithIds.put(R.id.retry_btn, 2);
    }

    public long dirtyFlags = -1;

    public ScholarshipEmptyStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two ids at 1 and 2. The count must exceed the largest
        // slot number in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScholarshipEmptyStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both casts are to TextView; if the layout's view at go_to_select or retry_btn is of
        // another class, construction throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, so the -1 from field initialization would also
            // read as pending.
            if (dirtyFlags != 0) {
                return true;
            }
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
