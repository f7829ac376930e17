/*
 * Builds the referral card binding by collecting its six id-bearing views from the inflated tree
 * and handing them to the abstract parent's constructor. sViewsWithIds maps each view id to a slot
 * in the array that mapBindings returns, and slot 0 is the root. No variables or observed fields
 * exist, so after construction the only state is dirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.referral.R;

/**
 * Binding of layout/referral_card_layout.
 */
public class ReferralCardLayoutBindingImpl extends databinding.ReferralCardLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: the view with id copy_button lands in bindings[3], which the private constructor
     * casts to TextView and passes as copyButton; a slot number changed here must change in that
     * cast too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttons_cardview, 1);
        sViewsWithIds.put(R.id.copied_button, 2);
        sViewsWithIds.put(R.id.copy_button, 3);
        sViewsWithIds.put(R.id.description_container, 4);
        sViewsWithIds.put(R.id.heading_text, 5);
        sViewsWithIds.put(R.id.invite_button, 6);
    }

    public long dirtyFlags = -1;

    public ReferralCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is one slot for the root plus six ids; the array length must exceed the largest slot
        // number, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReferralCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            dirtyFlags = 0;
        }
    }
}
