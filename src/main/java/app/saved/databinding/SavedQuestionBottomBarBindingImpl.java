/*
 * Builds the bottom bar binding from an inflated view tree. The static table maps the three view
 * ids to slots 1 to 3, and the public constructor has the data binding library fill a four-slot
 * array from it. The private constructor passes those slots to the base fields, tags the root with
 * this binding and marks it dirty. With no variables or observed fields, executeBindings only
 * clears the flag that hasPendingBindings reads.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.saved_module.R;

/**
 * Binding of saved_question_bottom_bar, the bar fragment_subject_question_details includes: the
 * root at slot 0, next_button, prev_button and solution_toggle at slots 1 to 3.
 */
public class SavedQuestionBottomBarBindingImpl extends SavedQuestionBottomBarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_button, 1);
        sViewsWithIds.put(R.id.prev_button, 2);
        sViewsWithIds.put(R.id.solution_toggle, 3);
    }

    private long mDirtyFlags = -1L;

    public SavedQuestionBottomBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SavedQuestionBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is next_button and slot 2 is prev_button, matching the base constructor's
        // next-then-previous order; swapping them would wire each button into the other's field.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (SwitchCompat) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
