/*
 * Binds a report dialog layout: four ids map to slots 1 to 4, and mapBindings fills a five-slot
 * array. The constructor passes the slots to the base in the base's parameter order. The layout
 * binds no variables, so the rebind cycle only sets and clears one dirty flag.
 */
package app.doubt.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_doubt.R;

public class ReportDialogBinding extends ReportDialogBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.reportMessagesRG, 2);
        sViewsWithIds.put(R.id.reportBtn, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }

    public ReportDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ReportDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slots run opposite to the table: cancelBtn at slot 4 and reportBtn at slot 3 come
        // first, then the slot-0 root, the group at slot 2 and the title at slot 1.
        super(bindingComponent, root, 0, (Button) bindings[4],
                (Button) bindings[3], (RelativeLayout) bindings[0],
                (RadioGroup) bindings[2], (TextView) bindings[1]);
        // rootLayout is the base field filled from slot 0. Its tag is cleared before setRootTag
        // attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply; only the flag is reset.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
