/*
 * Binds a coupon banner layout that has no variables. The constructor maps the root into a
 * seven-slot array using the six ids below, passes slots 1 to 6 to the superclass in that class's
 * parameter order, and keeps slot 0 as rootLayout. executeBindings only clears dirtyFlags, since
 * no view is bound to data.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class CouponBannerBinding extends HeaderCardBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each id names its slot in the bindings array. For example, claim_tv lands in slot 5, which
     * is the first view argument the superclass receives.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.coupon_cl, 1);
        viewsWithIds.put(R.id.title_tv, 2);
        viewsWithIds.put(R.id.coupon_iv, 3);
        viewsWithIds.put(R.id.subtitle_tv, 4);
        viewsWithIds.put(R.id.claim_tv, 5);
        viewsWithIds.put(R.id.cross_iv, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public CouponBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public CouponBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: slots 5, 1, 3,
        // 6, 4, 2. A view of the wrong type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView)bindings[5], (ConstraintLayout)bindings[1], (ImageView)bindings[3], (ImageView)bindings[6], (TextView)bindings[4], (TextView)bindings[2]);


        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the array has been built, so the tag no longer carries
        // binding data.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 1 and requests a rebind pass, so hasPendingBindings reports true
        // until that pass runs executeBindings.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
