/*
 * Binding for the report dialog layout. mapBindings fills five slots from the root and four ID'd
 * views, and the constructor hands all five to the base, including the root RelativeLayout from
 * slot 0. There are no variables or observable fields, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package livechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.livechat_module.R;

public class ReportDialogBinding extends ReportDialogBindingBase {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The textView ID takes slot 1 and becomes reportTextView; blockBtn and cancelBtn take
        // slots 3 and 4 and become blockButton and cancelButton.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.reportMessagesRG, 2);
        sViewsWithIds.put(R.id.blockBtn, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }

    public long mDirtyFlags = -1L;

    public ReportDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        mDirtyFlags = -1L;
        // Clears the tag on the root, the one slot not found through the ID table.
        this.reportRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Defers the rebind; executeBindings only resets the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
