/*
 * Data binding for a report-chat dialog layout that binds no variables. The constructor maps only
 * the root view. It looks up the container, the reasons radio group and the cancel and report
 * buttons by id, tags the root and marks the binding dirty. The binding stays pending from
 * construction until executeBindings runs, and a rebind only clears the one dirty flag.
 */
package livechat;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.livechat_module.R;

/**
 * Binding of layout/report_chat_dialog_fragment (root only).
 */
public class ReportChatDialogFragmentBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, so the binding counts as pending from creation; the constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    public final RelativeLayout reportChat;
    public final RadioGroup reasonsRadioGroup;
    public final View cancelButton;
    public final View reportButton;

    public ReportChatDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Maps a single slot, the root at index 0. With no includes and no id table, no child view
        // enters the bindings array, which is why the constructor finds each child by id instead.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ReportChatDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.reportChat = root.findViewById(R.id.reportChat);
        this.reasonsRadioGroup = root.findViewById(R.id.reasonsRadioGroup);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.reportButton = root.findViewById(R.id.reportButton);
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
        // Returns true for any id and does not store the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag is all it takes to end
            // hasPendingBindings.
            dirtyFlags = 0;
        }
    }
}
