/*
 * Binds a list layout that includes three other layouts. mapBindings uses sIncludes to turn those
 * includes into nested bindings at slots 1 to 3 and sViewsWithIds to place the list at slot 4,
 * with the root at slot 0. The constructor registers each include as a contained binding.
 * invalidateAll, executeBindings and hasPendingBindings each handle the parent's own flag and then
 * forward to all three nested bindings.
 */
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
import androidx.databinding.DataBindingComponent;

public class PostEnrollmentBinding2 extends EnrollmentReferralBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Sized 5 to match the bindings array. The view in slot 0 holds three includes, bound in
        // listed order to slots 1, 2 and 3 from the three layout resources.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new String[]{ "empty_state_no_network", "empty_state_error", "progress_bar" }, new int[]{ 1, 2, 3 }, new int[]{ R.layout.empty_state_no_network,
                        R.layout.empty_state_error, R.layout.progress_bar }
        );
        sViewsWithIds = new SparseIntArray();
        // The list is the only plain view with an id, so it takes the next free slot, 4.
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.post_enrollment_referral_rv, 4);
    }

    public PostEnrollmentBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Each included binding runs its own pending work after the parent's flag is cleared.
        executeBindingsOn(includedNoNetwork);
        executeBindingsOn(includedErrorState);
        executeBindingsOn(includedProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        // Any include with pending work keeps the parent pending; the checks stop at the first
        // include that has some.
        if(includedNoNetwork.hasPendingBindings()) {
            return true;
        } else if(includedErrorState.hasPendingBindings()) {
            return true;
        } else if(includedProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3, the bit just above positions 0 to 2, one per local field counted in
            // super.
            mDirtyFlags = 8L;
        }
        includedNoNetwork.invalidateAll();
        includedErrorState.invalidateAll();
        includedProgress.invalidateAll();
        requestRebind();
    }

    public PostEnrollmentBinding2(
            DataBindingComponent dataBindingComponent, View view,
            Object bindings[])
    {
        // Local field count is 3, one per include. Slot 2 precedes slot 1 because the parent takes
        // the EmptyStateBaseBinding before the LinearButtonBinding.
        super(
                dataBindingComponent,
                view, 3,
                (EmptyStateBaseBinding)bindings[2],
                (LinearButtonBinding)bindings[1],
                (RecyclerView)bindings[4],
                (ProgressBarBinding)bindings[3]
        );
        // All three includes must go through G before invalidateAll(), which calls invalidateAll() on each of them.
        setContainedBinding(includedErrorState);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(includedNoNetwork);
        setContainedBinding(includedProgress);
        setRootTag(view);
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
