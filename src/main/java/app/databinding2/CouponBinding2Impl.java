/*
 * Binds one clickable root view to a coupon and a callback. Either setter stores its value, sets
 * the single dirty bit and requests a rebind. The pass then installs or clears the root's click
 * listener from both values together. Setting both values before the pass runs leads to one
 * listener install, because the setters share one bit.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.mockTest.TestPassCouponItem;

import coupons.CouponCallback;

/**
 * Binding of layout/include_test_pass_i_have_a_coupon_item (the "I have a coupon" row that
 * test_pass_coupon_item includes; TestPassCouponBinding hands it the coupon and the callback). Its
 * one view, the root, hands a tap to the callback's onCouponClicked with the coupon.
 */
public class CouponBinding2Impl extends CouponBinding2 {

    public TestPassCouponItem coupon;
    public CouponCallback handler;
    /**
     * Is -1 until the constructor's invalidateAll sets it to 1. Both setters OR in the same bit 1,
     * so the flag is only ever 0 or 1 after construction.
     */
    public long dirtyFlags = -1;

    public CouponBinding2Impl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Passes no id map, so the bindings array has one slot, the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CouponBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHandler(CouponCallback handler) {
        this.handler = handler;
        synchronized (this) {
            // Uses the same bit as setCoupon, so a change to either value causes a full rebind of
            // the listener.
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setCoupon(TestPassCouponItem coupon) {
        this.coupon = coupon;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Copies the fields into locals, so the listener keeps the values seen in this pass even
        // if a setter runs later.
        CouponCallback handler = this.handler;
        TestPassCouponItem coupon = this.coupon;
        // If either value is null, the listener is removed. For example, a coupon set before the
        // handler leaves the root without a listener until setHandler triggers the next pass.
        getRoot().setOnClickListener(handler == null || coupon == null ? null : view -> handler.onCouponClicked(view, coupon));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both values must arrive through setHandler and setCoupon, because no variable id is
        // recognised here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
