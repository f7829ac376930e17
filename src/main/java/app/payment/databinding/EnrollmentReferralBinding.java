/*
 * Holds a RecyclerView and three included layouts, each exposed as its own nested binding, for a
 * subclass such as PostEnrollmentBinding2 to fill.
 */
package app.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

public abstract class EnrollmentReferralBinding extends ViewDataBinding {

    public final EmptyStateBaseBinding includedErrorState;
    public final LinearButtonBinding includedNoNetwork;
    public final RecyclerView rvReferral;
    public final ProgressBarBinding includedProgress;

    public EnrollmentReferralBinding(
            Object obj, View view, int i,
            EmptyStateBaseBinding emptyStateBaseBinding,
            LinearButtonBinding linearButtonBinding,
            RecyclerView rvReferral,
            ProgressBarBinding progressBarBinding
    ) {
        super(obj, view, i);
        // Parameter names follow the nested binding types, not the fields: the
        // EmptyStateBaseBinding goes to includedErrorState and the LinearButtonBinding goes to
        // includedNoNetwork.
        this.includedErrorState = emptyStateBaseBinding;
        this.includedNoNetwork = linearButtonBinding;
        this.rvReferral = rvReferral;
        this.includedProgress = progressBarBinding;
    }
}
