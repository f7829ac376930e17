/*
 * Resolves a payment summary screen's views and three included layout bindings from the inflated
 * tree and hands them to the PaymentScreenBinding superclass. The static tables define 54 slots:
 * slot 0 is the root, slots 1 and 2 are containers that host includes, slots 3 to 5 hold the
 * included bindings, and slots 6 to 53 hold views found by id. After construction the included
 * bindings are registered as contained. From then on, invalidation, pending checks and rebinding
 * handle this binding first, then the summary, toolbar and price breakup bindings. No expressions
 * are bound here, so a rebind clears its own flag and flushes the children.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class PaymentSummaryBinding extends PaymentScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set; invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    /**
     * The container at slot 2, which hosts the coupon and instalment includes.
     */
    public final ConstraintLayout mboundView2;

    static {
        // Sized to the same 54 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // The view in slot 1 contains one include, whose binding is placed in slot 3.
        sIncludes.setIncludes(1,
            new String[] {"layout_paying_first_down_payment"},
            new int[] {3},
            new int[] {R.layout.layout_paying_first_down_payment});
        // The view in slot 2 contains two includes, placed in slots 4 and 5. The coupon layout's
        // id comes from a different resource class than the rest.
        sIncludes.setIncludes(2,
            new String[] {"coupon_code_layout", "instalment_layout"},
            new int[] {4, 5},
            new int[] {com.dornerio.tbapp.ui.R.layout.coupon_code_layout, R.layout.instalment_layout});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 6 because slots 0 to 5 are taken by the root, the two host containers
        // and the three includes.
        sViewsWithIds.put(R.id.toolbar_content_container, 6);
        sViewsWithIds.put(R.id.back_arrow_iv, 7);
        sViewsWithIds.put(R.id.user_details_bar, 8);
        sViewsWithIds.put(R.id.product_details_container, 9);
        sViewsWithIds.put(R.id.coupon_payment_header, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.coupon_payment_header_tv, 12);
        sViewsWithIds.put(R.id.iv_product_logo, 13);
        sViewsWithIds.put(R.id.tv_product_title, 14);
        sViewsWithIds.put(R.id.product_details_br, 15);
        sViewsWithIds.put(R.id.tv_off, 16);
        sViewsWithIds.put(R.id.watch_iv, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.tv_old_cost, 19);
        sViewsWithIds.put(R.id.tv_new_cost, 20);
        sViewsWithIds.put(R.id.tv_down_payment, 21);
        sViewsWithIds.put(R.id.product_and_cost_barrier, 22);
        sViewsWithIds.put(R.id.line1, 23);
        sViewsWithIds.put(R.id.tv_amount_saved, 24);
        sViewsWithIds.put(R.id.tv_coupon_applied, 25);
        sViewsWithIds.put(R.id.tv_coupon_code, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.tv_payable_title, 28);
        sViewsWithIds.put(R.id.tv_taxes_incl, 29);
        sViewsWithIds.put(R.id.tv_payable_amt, 30);
        sViewsWithIds.put(R.id.group_apply_coupon, 31);
        sViewsWithIds.put(R.id.group_coupon_applied, 32);
        sViewsWithIds.put(R.id.line_payment_type, 33);
        sViewsWithIds.put(R.id.iv_payment_type, 34);
        sViewsWithIds.put(R.id.tv_payment_part_title, 35);
        sViewsWithIds.put(R.id.tv_payment_part_subtitle, 36);
        sViewsWithIds.put(R.id.tv_payment_part_interval, 37);
        sViewsWithIds.put(R.id.tv_payment_part_change, 38);
        sViewsWithIds.put(R.id.tv_last_instalment_price, 39);
        sViewsWithIds.put(R.id.group_payment_in_part, 40);
        sViewsWithIds.put(R.id.fl_container, 41);
        sViewsWithIds.put(R.id.main_pm_rv, 42);
        sViewsWithIds.put(R.id.view_disable_layout, 43);
        sViewsWithIds.put(R.id.other_payment_container, 44);
        sViewsWithIds.put(R.id.other_payments_header, 45);
        sViewsWithIds.put(R.id.other_payments_iv, 46);
        sViewsWithIds.put(R.id.other_payments_title, 47);
        sViewsWithIds.put(R.id.other_payments_subtitle, 48);
        sViewsWithIds.put(R.id.free_product_container, 49);
        sViewsWithIds.put(R.id.free_product_title_iv, 50);
        sViewsWithIds.put(R.id.free_product_title_tv, 51);
        sViewsWithIds.put(R.id.free_product_subtitle_tv, 52);
        sViewsWithIds.put(R.id.free_button_claim_bt, 53);
    }

    public PaymentSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 54 slots: indices 0 to 53, where 53 is the highest id slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    public PaymentSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local field slots in ViewDataBinding, unlike the other bindings in this
        // package, which pass 0. Slots 3, 4 and 5 are cast to binding types (IconLabelBinding,
        // CouponCodeBindingBase and PayInPartsBaseBinding) because include slots hold the included
        // layouts' bindings rather than views.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.databinding.CouponCodeBindingBase) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (app.payment.databinding.IconLabelBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.Button) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (android.widget.ImageView) bindings[11]
            , (app.payment.databinding.PayInPartsBaseBinding) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the marker tag on clContent, a superclass field, in the same way the roots below
        // are cleared.
        this.clContent.setTag(null);
        // Registers each included binding as contained by this one. Their rebind requests are then
        // routed through this binding instead of scheduling their own.
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.includedSummary);
        setContainedBinding(this.includedPriceBreakup);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sets bit 3 only; any nonzero value counts as pending.
                this.mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated too, so the next rebind refreshes the whole screen.
        // requestRebind comes last, after every child has been marked.
        includedSummary.invalidateAll();
        includedToolbar.invalidateAll();
        includedPriceBreakup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. Otherwise the result is true as soon as any included
        // binding reports pending work, checked in summary, toolbar, price breakup order.
        if (includedSummary.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedPriceBreakup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears its own flags first; this binding has nothing of its own to bind.
            mDirtyFlags = 0;
        }
        // Flushes the pending bindings of each included layout, in summary, toolbar, price breakup
        // order.
        executeBindingsOn(includedSummary);
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedPriceBreakup);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never marks this binding dirty.
        return false;
    }
}
