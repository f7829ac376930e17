/*
 * Binds a material card root with an inner constraint layout, a more icon, a target image and
 * three texts, all found by id; with no variables or includes, binding only sets and clears
 * mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TargetCardBinding extends CardListItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Six ids fill slots 1–6 and the card root is slot 0, giving the 7 slots passed to
        // mapBindings.
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.constraintlayout, 1);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.more_iv, 2);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.target_iv, 3);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.target_name_tv, 4);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.students_preparing_tv, 5);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.textView41, 6);
    }

    public TargetCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public TargetCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card at slot 0 goes to the superclass as its last argument; there is no separate
        // root field, so the inherited cardView is the root reference.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the card's tag, then setRootTag attaches this binding to the view passed in.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero until executeBindings writes 0, which is what hasPendingBindings checks.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
