/*
 * Binds the coupon-apply layout: mapBindings finds the root and four child views by id, and the
 * constructor hands them to CouponCodeBindingBase. A single dirty flag tracks whether a rebind is
 * due. The constructor sets that flag through invalidateAll, which also requests a rebind.
 * executeBindings writes nothing to any view and only clears the flag, so hasPendingBindings turns
 * false after the first pass.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CouponCodeBindingBase;

import com.dornerio.tbapp.ui.R;

public class CouponCodeBinding extends CouponCodeBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for views found by id; slot 0 is the root, so tick_iv through more_offer_tv
     * take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tick_iv, 1);
        sViewsWithIds.put(R.id.coupon_code_tv, 2);
        sViewsWithIds.put(R.id.coupon_code_remove_tv, 3);
        sViewsWithIds.put(R.id.more_offer_tv, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    public CouponCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CouponCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.couponApplyCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
        // Accepts any id and value, stores nothing and reports true in every case.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
