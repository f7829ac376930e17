/*
 * Binds a coupon row whose ConstraintLayout root contains one included layout, forwarding two
 * variables, the coupon item and its callback model, into that nested binding. setItem and
 * setModel store a value, mark a bit and request a rebind; executeBindings pushes only the changed
 * values down and then runs the nested binding. Invalidation and the pending check cover both this
 * binding and the nested one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.BR;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem;

public class TestPassCouponBinding extends CouponItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the single included layout at 1; sViewsWithIds is null
        // because no view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"include_test_pass_i_have_a_coupon_item"}, new int[] {1}, new int[] {  R.layout.include_test_pass_i_have_a_coupon_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final CouponBinding2 mboundView01;

    public TestPassCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TestPassCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views here; the root and the nested binding are kept in this class's
        // own fields.
        super(bindingComponent, root, 0);
        this.mboundView01 = (CouponBinding2) bindings[1];
        // Registered before invalidateAll, which calls into the nested binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything; both masks in executeBindings include it, so a
                // full invalidation pushes item and model down even if neither setter was called,
                // passing null for each unset one.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TestPassCouponItem Item) {
        // Bit 0x1 marks the item as changed for executeBindings.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable coupons.CouponCallback Model) {
        // Bit 0x2 marks the model as changed for executeBindings.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires BR.model for the model variable, so observers of model are notified under that id.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running meanwhile leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestPassCouponItem item = this.item;
        coupons.CouponCallback model = this.model;
        // Mask 0x6 is the model bit or the full bit. Example: after setItem alone the flags are
        // 0x1; 0x1 & 0x6 is 0, so the handler is left as it is, while 0x1 & 0x5 is nonzero and the
        // coupon is set again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setHandler(model);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setCoupon(item);
        }
        // Runs after both setters so the nested binding binds with the handler and coupon just
        // passed to it.
        ViewDataBinding.executeBindingsOn(mboundView01);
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
