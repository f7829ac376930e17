/*
 * Binds a layout with an animation card, text and image views, and three included layouts for a
 * progress bar, an error state and a no-network state. mapBindings fills a nine-slot array; the
 * superclass takes the plain views, and this class keeps the three child bindings and links each
 * one to itself. invalidateAll, hasPendingBindings and executeBindings each act on this binding's
 * one dirty bit and then on the three children in the same order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

import com.dornerio.tbapp.ui.R;

public class PdfDownloadBinding extends LottieCardBinding2 {

    /**
     * Slot 0 is the root, slots 1 to 3 the includes and slots 4 to 8 the id-mapped views, so the
     * size is 8 + 1 = 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            9);
    public static final SparseIntArray sViewsWithIds;

    static {
        // All three includes sit directly under slot 0, and each layout name fills the index at
        // the same position: progress_bar goes to 1, empty_state_error to 2 and
        // empty_state_no_network to 3. The constructor casts those slots to the matching binding
        // types.
        sIncludes.setIncludes(0, new String[]{"progress_bar", "empty_state_error", "empty_state_no_network"},
                new int[]{1, 2, 3},
                new int[]{R.layout.progress_bar, R.layout.empty_state_error, R.layout.empty_state_no_network});
        sViewsWithIds = new SparseIntArray();
        // These view ids are written with the fully qualified com.dornerio.tbapp package, while
        // the layout ids above come from the imported com.dornerio.tbapp.ui package.
        sViewsWithIds.put(com.dornerio.tbapp.R.id.container, 4);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.pdf_ready, 5);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.download_status, 6);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.logo, 7);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.animationView, 8);
    }

    // views
    @NonNull
    public final ProgressBarBinding mProgressBar;
    /**
     * Non-null only once the constructor has assigned it after super returns.
     */
    @NonNull
    public final EmptyStateBaseBinding mEmptyStateError;
    @NonNull
    public final LinearButtonBinding mEmptyStateNoNetwork;

    public PdfDownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PdfDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the superclass's root layout field, so the root's tag is cleared
        // through rightCard.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.rightCard.setTag(null);
        // The child fields are assigned only after super returns, so invalidateAll, which
        // dereferences all three, must stay after these lines.
        this.mProgressBar = (ProgressBarBinding) bindings[1];
        // Linking the child makes any rebind it requests go through this binding.
        setContainedBinding(this.mProgressBar);
        this.mEmptyStateError = (EmptyStateBaseBinding) bindings[2];
        setContainedBinding(this.mEmptyStateError);
        this.mEmptyStateNoNetwork = (LinearButtonBinding) bindings[3];
        setContainedBinding(this.mEmptyStateNoNetwork);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates each child before requestRebind, so the scheduled pass finds all three dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mProgressBar.invalidateAll();
        mEmptyStateError.invalidateAll();
        mEmptyStateNoNetwork.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flag first, then each child in turn, and returns as soon as one reports
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mProgressBar.hasPendingBindings()) {
            return true;
        }
        if (mEmptyStateError.hasPendingBindings()) {
            return true;
        }
        if (mEmptyStateNoNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The flag is cleared before the children run, so an invalidateAll that arrives during their
     * work leaves the flag set for another pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mProgressBar);
        ViewDataBinding.executeBindingsOn(mEmptyStateError);
        ViewDataBinding.executeBindingsOn(mEmptyStateNoNetwork);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
