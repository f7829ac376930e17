/*
 * Finds the ten views of a summary card by id under a ConstraintLayout root and passes them, with
 * the root, to ExamCardsBinding. Nothing is bound from data, so a rebind only clears the single
 * dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

public class SummaryCardBindingImpl extends ExamCardsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are found by id and slot 0 is the root, giving the 11 slots requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.stroke_cl, 2);
        sViewsWithIds.put(R.id.total_text_tv, 3);
        sViewsWithIds.put(R.id.total_amount_tv, 4);
        sViewsWithIds.put(R.id.status_tv, 5);
        sViewsWithIds.put(R.id.spacer, 6);
        sViewsWithIds.put(R.id.line_v, 7);
        sViewsWithIds.put(R.id.stack_cl, 8);
        sViewsWithIds.put(R.id.third, 9);
        sViewsWithIds.put(R.id.alert_tv, 10);
    }
    public long mDirtyFlags = -1L;

    public SummaryCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public SummaryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ExamCardsBinding: the alert text (slot 10) comes first, the root (slot
        // 0) fourth, and the two totals (slots 4 and 3) last. Reordering casts of the same type
        // would attach the wrong views.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (MaterialCardView) bindings[1]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (MaterialCardView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Only layoutOne has its tag cleared; the views found by id are left as they are.
        this.layoutOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, the only flag used, so hasPendingBindings reports true until the
                // scheduled pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // No view reads data, so the pass is just clearing the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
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
