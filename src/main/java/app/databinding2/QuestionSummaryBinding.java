/*
 * Binds a ConstraintLayout of four text views, with no includes, to the superclass. The first
 * constructor has mapBindings fill a five-slot array. The second casts slots 1 to 4 to TextView
 * and passes them in the order 3, 4, 2, 1. dirtyFlags, under the instance lock, is set to 1 by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class QuestionSummaryBinding extends FourTextBinding {

    /**
     * Null because there are no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 1 to 4 plus the root at 0 make five.
        VIEWS_WITH_IDS.put(R.id.remark_tv, 1);
        VIEWS_WITH_IDS.put(R.id.reattempt_tv, 2);
        VIEWS_WITH_IDS.put(R.id.btn_tv, 3);
        VIEWS_WITH_IDS.put(R.id.question_summary_tv, 4);
    }

    public final ConstraintLayout rootLayout;


    /**
     * -1 keeps the binding pending until it is bound.
     */
    public long dirtyFlags = -1;

    public QuestionSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public QuestionSummaryBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The order matches the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the scan tag.
        this.rootLayout.setTag(null);

        // Tags the root with this binding.
        setRootTag(root);
        // Sets the flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written.
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Once the flag is zero, there is nothing else to check.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Scheduled after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for any input, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind.
        return false;
    }
}
