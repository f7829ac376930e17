/*
 * Binds the referral strip: the MaterialCardView root and three id-mapped views fill a four-slot
 * array. Three views go to ReferralBaseBinding and the card is kept here. invalidateAll sets the
 * dirty flag to 0x2 and requests a rebind. executeBindings clears the whole flag and sets nothing,
 * so no bit is tested.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class ReferralStripBinding extends ReferralBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.referralStripComponent, 1);
        sViewsWithIds.put(R.id.userImage_IV, 2);
        sViewsWithIds.put(R.id.stripInformation_TV, 3);
    }

    public final com.google.android.material.card.MaterialCardView referralCard;

    public long dirtyFlags = -1;

    public ReferralStripBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ReferralStripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the inner ConstraintLayout, 3 the information text and 2 the user image, cast
        // to NetworkCircularImageView.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[2]
        );
        // The root card is slot 0; casting throws ClassCastException for any other root type.
        this.referralCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.referralCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
