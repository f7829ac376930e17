/*
 * Turns clicks on a learning-pass card's ConstraintLayout root, its only mapped view, into calls
 * on a SelvoLiaDashboardLearningPassListener. invalidateAll raises bit 1, and the next
 * executeBindings attaches the single click handler to the root; setListener raises bit 0 and only
 * replaces mListener. onClick looks up the listener when the click happens, so a listener set
 * after attachment still receives clicks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.BR;
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardLearningPassListener;

import callback.ClickHandler;
import androidx.databinding.DataBindingComponent;

public class LearningPassCardBinding extends LearningPassBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-mapped views: with a null id table and a one-slot array, mapBindings fills
     * only slot 0, the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public final View.OnClickListener mCallback36;
    @NonNull
    public final ConstraintLayout root;

    public LearningPassCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LearningPassCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new ClickHandler(this, 1);
        // Runs after mCallback36 is created, so the bit-1 pass it schedules has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind bit that executeBindings checks before
                // attaching the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable SelvoLiaDashboardLearningPassListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0 is raised, but executeBindings never tests it. A listener change alone
            // attaches nothing; onClick reads mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.root.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        SelvoLiaDashboardLearningPassListener listener = this.mListener;
        // With no listener set, a click does nothing; the source id is not consulted because this
        // binding creates only one handler.
        if (listener != null) {
            listener.onLearningPassClickListener();
        }
    }
    // dirty flag: bit 0 is the listener, bit 1 a full rebind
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
