package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

import s4.b_2;

/**
 * Error panel with a link action; rootLayout14 is the outer root, and the base rootLayout is the
 * inner container_cl in slot 1.
 */
public class PaymentErrorLinkBinding extends PaymentErrorBinding2 {

    public static final i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout14;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id_2.container_cl, 1);
        sViewsWithIds.put(R.id_2.line, 2);
        sViewsWithIds.put(R.id_2.error_iv, 3);
        sViewsWithIds.put(R.id_2.payment_link_title, 4);
        sViewsWithIds.put(R.id_2.payment_error_subtitle, 5);
        sViewsWithIds.put(R.id_2.payment_retry_btn, 6);
        sViewsWithIds.put(R.id_2.payment_link_action_btn, 7);
    }

    public PaymentErrorLinkBinding(b_2 dataBindingComponent, View view) {
        // Eight slots: the outer root plus seven mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.B(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void x() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        F();
    }

    public PaymentErrorLinkBinding(
            b_2 dataBindingComponent, View root,
            Object bindings[])
    {
        // Order follows PaymentErrorBinding2: container, icon, line, subtitle, link button, link
        // title, retry text.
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
        // The tag is cleared on the outer root, not on the inner container.
        this.rootLayout14.setTag(null);
        J(root);
        x();
    }
}
