/*
 * Resolves the rating and feedback layout's fourteen views from the inflated tree and hands them
 * to RatingFeedbackBinding. Construction uses the id table to map the tree into fifteen slots and
 * passes slots 1 to 14 up in the superclass's parameter order. It keeps slot 0 as the root and
 * marks the binding dirty so a rebind is scheduled. No expressions are bound, so a rebind only
 * clears the flag.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.payment.R;

public class RatingFeedbackBindingImpl extends RatingFeedbackBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 hold one id each; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.cl_feedback_container, 1);
        sViewsWithIds.put(R.id.tv_feedback_heading, 2);
        sViewsWithIds.put(R.id.star_layout, 3);
        sViewsWithIds.put(R.id.rating_star_1, 4);
        sViewsWithIds.put(R.id.rating_star_2, 5);
        sViewsWithIds.put(R.id.rating_star_3, 6);
        sViewsWithIds.put(R.id.rating_star_4, 7);
        sViewsWithIds.put(R.id.rating_star_5, 8);
        sViewsWithIds.put(R.id.ll_feedback_checklist_container, 9);
        sViewsWithIds.put(R.id.tv_reason_heading, 10);
        sViewsWithIds.put(R.id.thumbsup, 11);
        sViewsWithIds.put(R.id.ll_feedback_list, 12);
        sViewsWithIds.put(R.id.tv_rate_us_5_star, 13);
        sViewsWithIds.put(R.id.tv_submit_feedback, 14);
    }

    public RatingFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public RatingFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The stars map in order, from ratingStar1 at slot 4 through ratingStar5 at slot 8. By
        // contrast, thumbsup, the tenth parameter, comes from slot 11.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LottieAnimationView) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (LottieAnimationView) bindings[7]
            , (LottieAnimationView) bindings[8]
            , (LinearLayout) bindings[3]
            , (LottieAnimationView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value reads as pending.
                this.mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
