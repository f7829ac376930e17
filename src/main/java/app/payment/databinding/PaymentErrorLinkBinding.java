/*
 * Binds a layout of eight views to PaymentErrorBinding2. mapBindings puts the root in slot 0 and
 * seven ids in slots 1 to 7; the array constructor passes slots 1 to 7 to the base and keeps slot
 * 0 as rootLayout14. No variables exist, so the cycle only sets mDirtyFlags in invalidateAll and
 * clears it in executeBindings.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

import androidx.databinding.DataBindingComponent;

public class PaymentErrorLinkBinding extends PaymentErrorBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * The layout root, distinct from the inherited rootLayout, which holds container_cl from slot
     * 1.
     */
    public final ConstraintLayout rootLayout14;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_cl, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.error_iv, 3);
        sViewsWithIds.put(R.id.payment_link_title, 4);
        sViewsWithIds.put(R.id.payment_error_subtitle, 5);
        sViewsWithIds.put(R.id.payment_retry_btn, 6);
        sViewsWithIds.put(R.id.payment_link_action_btn, 7);
    }

    public PaymentErrorLinkBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the highest slot, 7, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public PaymentErrorLinkBinding(
            DataBindingComponent dataBindingComponent, View root,
            Object bindings[])
    {
        // Order follows PaymentErrorBinding2: container_cl (1), error_iv (3), line (2),
        // payment_error_subtitle (5), payment_link_action_btn (7), payment_link_title (4),
        // payment_retry_btn (6).
        super(
                dataBindingComponent,
                root, 0,
                (ConstraintLayout)bindings[1],
                (ImageView)bindings[3],
                (View)bindings[2],
                (TextView)bindings[5],
                (Button)bindings[7],
                (TextView)bindings[4],
                (TextView)bindings[6]
        );
        this.rootLayout14 = (ConstraintLayout)bindings[0];
        // Only the root's layout tag is cleared, since it is the view setRootTag marks next.
        this.rootLayout14.setTag(null);
        setRootTag(root);
        invalidateAll();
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
