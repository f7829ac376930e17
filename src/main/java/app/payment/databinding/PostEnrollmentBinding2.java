package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.ui.R;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;
import s4.b_2;

/**
 * Referral list with three includes in slots 1 to 3 and the RecyclerView in slot 4.
 */
public class PostEnrollmentBinding2 extends EnrollmentReferralBinding {

    public static final i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Five slots: the root, three includes, and one id view.
        sIncludes = new i_2(5);
        sIncludes.a(
                0, new String[]{ "empty_state_no_network", "empty_state_error", "progress_bar" }, new int[]{ 1, 2, 3 }, new int[]{ R.layout_2.empty_state_no_network,
                        R.layout_2.empty_state_error, R.layout_2.progress_bar }
        );
        sViewsWithIds = new SparseIntArray();
        // This id comes from the payment R class, while the includes use the layouts from the ui R
        // class imported above.
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id_2.post_enrollment_referral_rv, 4);
    }

    public PostEnrollmentBinding2(b_2 dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.B(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Each included binding gets n after this binding's own flags are cleared.
        n(includedNoNetwork);
        n(includedErrorState);
        n(includedProgress);
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        // Any dirty include makes this binding dirty, checked in order with the first true result
        // returned.
        if(includedNoNetwork.v()) {
            return true;
        } else if(includedErrorState.v()) {
            return true;
        } else if(includedProgress.v()) {
            return true;
        }
        return false;
    }

    @Override
    public void x() {
        synchronized (this) {
            // Flag 8 is the bit above the three include bits 1, 2 and 4.
            mDirtyFlags = 8L;
        }
        includedNoNetwork.x();
        includedErrorState.x();
        includedProgress.x();
        F();
    }

    public PostEnrollmentBinding2(
            b_2 dataBindingComponent, View view,
            Object bindings[])
    {
        super(
                dataBindingComponent,
                view, 3,
                (EmptyStateBaseBinding)bindings[2],
                (LinearButtonBinding)bindings[1],
                (RecyclerView)bindings[4],
                (ProgressBarBinding)bindings[3]
        );
        // All three includes must go through G before x(), which calls x() on each of them.
        G(includedErrorState);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        G(includedNoNetwork);
        G(includedProgress);
        J(view);
        x();
    }
}
