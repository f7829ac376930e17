/*
 * Binds the EMI options layout, whose root LinearLayout holds a ConstraintLayout that includes a
 * separate how-it-works layout. Construction maps the view tree into twelve slots and hands the
 * views and the nested binding to AbstractEmiOptionsBinding. It then registers the nested binding
 * as contained and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding first and then on the nested one, so a parent rebind also reaches the
 * child.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.payment.R;

import androidx.databinding.DataBindingComponent;

public class EmiOptionsBinding extends AbstractEmiOptionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside slot 1, the inner ConstraintLayout, and its binding goes to slot
        // 2. That is why the id table below starts at 3.
        sIncludes.setIncludes(1, new String[]{"emi_how_it_works"}, new int[]{2}, new int[]{R.layout.emi_how_it_works
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.upper_cl, 4);
        sViewsWithIds.put(R.id.emi_options_tv, 5);
        sViewsWithIds.put(R.id.pay_in_parts_subtitle_tv, 6);
        sViewsWithIds.put(R.id.options_rv, 7);
        sViewsWithIds.put(R.id.pay_in_emi_cl, 8);
        sViewsWithIds.put(R.id.pay_in_emi_tv, 9);
        sViewsWithIds.put(R.id.pay_in_full_cl, 10);
        sViewsWithIds.put(R.id.pay_in_full_tv, 11);
    }

    public final LinearLayout rootLayout;
    public final ConstraintLayout mboundView1;

    public EmiOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // The twelve slots are: 0 the root LinearLayout, 1 the inner container, 2 the included
        // binding, and 3 to 11 the nine ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public EmiOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one listener slot, and the all-dirty bit used in
        // invalidateAll is the next bit up, 1 << 1 = 0x2. For example, slot 3 (close_iv) becomes
        // closeIcon and slot 2 becomes emiHowItWorks.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (HowItWorksBaseBinding) bindings[2]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the nested binding makes its rebind requests go through this binding instead
        // of being scheduled on their own.
        setContainedBinding(this.emiHowItWorks);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll sets and executeBindings clears,
        // possibly from different threads.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        emiHowItWorks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emiHowItWorks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After this binding's own flag is cleared, the rebind is forwarded to the included
        // layout's binding.
        executeBindingsOn(emiHowItWorks);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
