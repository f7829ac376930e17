/*
 * Binds the register row of a scholarship test. The register layout, its icon, its text, the info
 * line and the timer sit at slots 1 to 5 of a six-slot array that mapBindings fills from the
 * inflated root. The private constructor passes them in that order to
 * ScholarshipTestRegisterItemBinding. A single dirty flag under the instance lock records whether
 * a rebind is pending, and executeBindings only clears it.
 */
package scholarshipbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.scholarship_module.R;

/**
 * Binding of layout/scholarship_test_register_item: the root at 0, then the register layout, its
 * icon and text, the info line and the timer at 1 to 5.
 */
public class ScholarshipTestRegisterItemBindingImpl extends scholarship.binding.ScholarshipTestRegisterItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's number is its index in the bindings array. The constructor reads index 1 as a
        // ConstraintLayout and index 2 as an ImageView, so a changed number must change the casts
        // too.
        sViewsWithIds.put(R.id.scholarship_register_cl, 1);
        sViewsWithIds.put(R.id.register_icon, 2);
        sViewsWithIds.put(R.id.register_text, 3);
        sViewsWithIds.put(R.id.test_info_text, 4);
        sViewsWithIds.put(R.id.timer_text, 5);
    }

    public long dirtyFlags = -1;

    public ScholarshipTestRegisterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScholarshipTestRegisterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The layout's own tag on the root is cleared first, and the root is then tagged with this
        // binding so it can be looked up from the view later.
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
