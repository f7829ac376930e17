/*
 * Binds a feedback form layout: nine ids map to slots 1 to 9, and mapBindings fills a ten-slot
 * array in one walk of the view tree. The constructor casts the slots into the base's fields and
 * keeps the slot-0 root in its own rootLayout field. No variables are bound, so the rebind cycle
 * only sets and clears one dirty flag.
 */
package app.doubt.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_doubt.R;

public class FeedbackFormBinding extends FeedbackFormBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets all bits, so the binding reads as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1;
    /**
     * Declared in this subclass rather than the base, so only this type exposes the root as a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    static {
        // Slot numbers run from feedback_text at 1 to send_feedback at 9; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_text, 1);
        sViewsWithIds.put(R.id.line_separate, 2);
        sViewsWithIds.put(R.id.feedback_rg, 3);
        sViewsWithIds.put(R.id.incom_explan, 4);
        sViewsWithIds.put(R.id.incom_sol, 5);
        sViewsWithIds.put(R.id.other_r, 6);
        sViewsWithIds.put(R.id.other_r_text, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.send_feedback, 9);
    }

    public FeedbackFormBinding(final DataBindingComponent bindingComponent, final View root) {
        // Ten slots: nine ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FeedbackFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed out of order to match the base parameters: feedback_rg at slot 3 goes
        // first as the radio row, and line_separate at slot 2 goes in as the separator view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[1],
                (RadioButton) bindings[4], (RadioButton) bindings[5], (View) bindings[2],
                (ProgressBar) bindings[8], (RadioButton) bindings[6], (EditText) bindings[7],
                (FrameLayout) bindings[9]);
        // The root is cast to ConstraintLayout; a different root type in the layout throws
        // ClassCastException here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks the library to rebind.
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
        // Clearing under the lock pairs with hasPendingBindings, which reads the same field under
        // it.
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
