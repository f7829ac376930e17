/*
 * Binds a target card layout whose root is a MaterialCardView rather than a ConstraintLayout.
 * mapBindings gathers six slots, and the second constructor casts slots 1 to 5 into the parent's
 * fields and slot 0 into cardView. A dirty flag then records whether a rebind is pending; there
 * are no variables or observed fields to bind.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.onboarding.R;

import androidx.databinding.DataBindingComponent;

public class TargetCardBinding extends AbstractTargetCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.target_cl, 1);
        sViewsWithIds.put(R.id.target_cv, 2);
        sViewsWithIds.put(R.id.target_iv, 3);
        sViewsWithIds.put(R.id.target_name_tv, 4);
        sViewsWithIds.put(R.id.target_cb, 5);
    }

    /**
     * Holds slot 0, the card root. The parent's root field holds the inner target_cl layout from
     * slot 1 instead.
     */
    public final MaterialCardView cardView;

    public long mDirtyFlags = -1L;

    public TargetCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the card plus the five mapped slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TargetCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, target_cv in slot 2 becomes targetCv, and target_name_tv in slot 4 becomes
        // targetNameTv.
        super(bindingComponent, root, 0, (CheckBox) bindings[5], (ConstraintLayout) bindings[1], (CardView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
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
        // Schedules executeBindings, which here only clears the flag.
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
