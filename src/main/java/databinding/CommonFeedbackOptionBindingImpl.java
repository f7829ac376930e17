/*
 * Binds a feedback option row whose root view is the check box itself. mapBindings collects one
 * slot, slot 0 becomes optionButton, and a single dirty flag tracks pending binding. invalidateAll
 * sets the flag and executeBindings clears it.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of common_feedback_option, one reason the feedback sheet offers: its root is the
 * check box. No file held it: written from the feedback sheet's use of CommonFeedbackOptionBinding.
 */
public class CommonFeedbackOptionBindingImpl extends CommonFeedbackOptionBinding {

    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 1.
     */
    private long mDirtyFlags = -1;

    public CommonFeedbackOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table, so only the root view is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CommonFeedbackOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[0]);
        // Clears the tag mapBindings read on the root, which here is the check box.
        this.optionButton.setTag(null);
        setRootTag(root);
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
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is accepted by this row.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the check box, so clearing the flag ends the bind.
            mDirtyFlags = 0;
        }
    }
}
