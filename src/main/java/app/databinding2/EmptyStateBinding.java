/*
 * Binds a layout whose FrameLayout in slot 0 includes four other layouts, each exposed as a nested
 * binding. The static tables tell mapBindings where each include goes in the slot array. The
 * constructor casts the slots to typed fields and registers each nested binding as contained. The
 * invalidate, pending-check and execute overrides update this binding's own flag and then forward
 * to all four children. No variables are bound, so bind-time work happens only in the children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class EmptyStateBinding extends SectionHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: index 0 is the root, and its four includes land at indices 1 to 4 in the
        // order the layout names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"empty_state_no_network", "empty_state_error", "progress_bar", "include_purchased_course_empty_announcement"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar, com.dornerio.tbapp.R.layout.include_purchased_course_empty_announcement});
        sViewsWithIds = null;
    }

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final LinearButtonBinding emptyStateNoNetwork;
    @NonNull
    public final EmptyStateBaseBinding emptyStateError;
    @NonNull
    public final ProgressBarBinding selvoLiaAnnouncement;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;

    public EmptyStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EmptyStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Reserves one observable field. Slot 4, the include_purchased_course_empty_announcement
        // binding, is handed to SectionHeaderBinding after a cast to IconTextBinding3.
        super(bindingComponent, root, 1,
                (IconTextBinding3) bindings[4]);
        this.emptyStateNoNetwork = (LinearButtonBinding) bindings[1];
        setContainedBinding(this.emptyStateNoNetwork);
        this.containerLayout = (FrameLayout) bindings[0];
        containerLayout.setTag(null);
        this.emptyStateError = (EmptyStateBaseBinding) bindings[2];
        setContainedBinding(this.emptyStateError);
        this.selvoLiaAnnouncement = (ProgressBarBinding) bindings[3];
        setContainedBinding(this.selvoLiaAnnouncement);
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The own flag is set first and the children are invalidated next. requestRebind comes
        // last, so one scheduled pass covers this binding and all four includes.
        synchronized (this) {
            dirtyFlags = 2;
        }
        emptyStateNoNetwork.invalidateAll();
        emptyStateError.invalidateAll();
        selvoLiaAnnouncement.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (emptyStateError.hasPendingBindings()) {
            return true;
        }
        if (selvoLiaAnnouncement.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the children run, so an invalidation
            // arriving during the pass leaves the binding pending again.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.emptyStateNoNetwork);
        executeBindingsOn(this.emptyStateError);
        executeBindingsOn(this.selvoLiaAnnouncement);
        executeBindingsOn(this.includedHeader);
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
