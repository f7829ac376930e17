/*
 * Holds the nine views of a scholarship test card for the ScholarshipTestItemBinding base class.
 * The static table gives each view id a slot from 1 to 9, and mapBindings walks the inflated root
 * to fill a ten-slot array. The private constructor then casts each slot to its view type and
 * passes them in order to the base class. dirtyFlags, guarded by the instance lock, is the only
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package scholarshipbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.scholarship_module.R;

/**
 * Binding of layout/scholarship_test_item: the root at 0, then scholarshipTestItemCardCl, scholarshipTestIv, tvTitle, tvTestDetails, tvRunningTestTimeLeft, registeredCountGroup, tvRegisteredCount, scholarshipRegisterTv, scholarshipRegisterIv at 1 to 9.
 */
public class ScholarshipTestItemBindingImpl extends scholarship.binding.ScholarshipTestItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the argument order in the private constructor, where slot 6
        // is cast to a LinearLayout and the others to their own types. Swapping two numbers puts a
        // view into the wrong field or throws ClassCastException.
        sViewsWithIds.put(R.id.scholarship_test_item_card_cl, 1);
        sViewsWithIds.put(R.id.scholarship_test_iv, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_test_details, 4);
        sViewsWithIds.put(R.id.tv_running_test_time_left, 5);
        sViewsWithIds.put(R.id.registered_count_group, 6);
        sViewsWithIds.put(R.id.tv_registered_count, 7);
        sViewsWithIds.put(R.id.scholarship_register_tv, 8);
        sViewsWithIds.put(R.id.scholarship_register_iv, 9);
    }

    /**
     * Starts at -1, so the binding reads as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    public ScholarshipTestItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScholarshipTestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.ImageView) bindings[9]);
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
        // Clearing the flag to 0 under the lock is all a rebind does, and no view is written here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
