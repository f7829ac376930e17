/*
 * Binds the finish-onboarding layout, which has no data variables. mapBindings fills eleven slots
 * from the view tree. The second constructor casts those slots into the parent's ten fields and
 * into root4, its own ConstraintLayout. Like the other concrete bindings here, it then keeps only
 * a dirty flag that invalidateAll raises and executeBindings clears.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.onboarding.R;

import androidx.databinding.DataBindingComponent;

public class FinishOnboardingBinding extends AbstractFinishOnboardingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The map starts at slot 2. The constructor assigns slot 0 to the parent's root and slot 1
        // to root4.
        sViewsWithIds.put(R.id.horizontal_divider, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.close_iv, 4);
        sViewsWithIds.put(R.id.lottie_View, 5);
        sViewsWithIds.put(R.id.heading, 6);
        sViewsWithIds.put(R.id.sub_heading, 7);
        sViewsWithIds.put(R.id.exams_selected_tv, 8);
        sViewsWithIds.put(R.id.continue_tv, 9);
        sViewsWithIds.put(R.id.finish_onboarding_iv, 10);
    }

    public final ConstraintLayout root4;

    public long mDirtyFlags = -1L;

    public FinishOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots span 0 to 10, the highest mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FinishOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, lottie_View in slot 5 becomes lottieView, and finish_onboarding_iv in slot
        // 10 becomes finishOnboardingIv.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[3], (ImageView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (ImageView) bindings[10], (TextView) bindings[6], (View) bindings[2], (LottieAnimationView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[7]);
        this.root4 = (ConstraintLayout) bindings[1];
        this.root4.setTag(null);
        // The inherited root, set from slot 0 by the super call, has its tag cleared as well. Both
        // clears happen before setRootTag attaches this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
