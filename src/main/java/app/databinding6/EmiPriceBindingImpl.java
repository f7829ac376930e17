/*
 * Builds EmiPriceBinding from an inflated layout whose root ConstraintLayout contains two included
 * layouts and ten views found by id. The included bindings are registered as children. Each of
 * invalidateAll, hasPendingBindings and executeBindings handles this binding's own flag first and
 * then passes through to both children. Nothing here reads data, so a rebind only clears the flag
 * and runs the children.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;
import app.payment.databinding.HowItWorksBaseBinding;
import com.dornerio.tbapp.ui.R;

public class EmiPriceBindingImpl extends EmiPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 13 slots passed to mapBindings: 0 for the root, 1 and 2 for the
        // included layouts, 3 to 12 for the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit under the root (slot 0) and land in slots 1 and 2. Names, slots and
        // layout ids are matched by position, and the second layout id comes from a different R
        // class.
        sIncludes.setIncludes(0, new String[]{"divider_horizontal", "emi_how_it_works"}, new int[]{1, 2}, new int[]{R.layout.divider_horizontal, com.dornerio.tbapp.payment.R.layout.emi_how_it_works});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.header_cl, 3);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.header_ll, 4);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.pay_low_tv, 5);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.price_ll, 6);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.price_tv, 7);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.frequency_tv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.emi_interest_tv, 9);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.financial_aid_iv, 10);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.pay_in_emi_cl, 11);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.pay_in_emi_tv, 12);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public EmiPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public EmiPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. The arguments follow EmiPriceBinding's order; for
        // example dividerSection is slot 1, emiInterestText slot 9 and emiHowItWorks slot 2.
        super(bindingComponent, root, 2
            , (PlaceholderViewBinding) bindings[1]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (HowItWorksBaseBinding) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        // Makes the included bindings route their rebind requests through this binding.
        setContainedBinding(this.dividerSection);
        setContainedBinding(this.emiHowItWorks);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag this class sets; assigning it drops any other bits.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so one invalidateAll refreshes the whole section.
        dividerSection.invalidateAll();
        emiHowItWorks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so a caller waiting on this binding
        // also waits for the included layouts.
        if (dividerSection.hasPendingBindings()) {
            return true;
        }
        if (emiHowItWorks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after this binding's flag is cleared, in declaration order.
        executeBindingsOn(dividerSection);
        executeBindingsOn(emiHowItWorks);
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
