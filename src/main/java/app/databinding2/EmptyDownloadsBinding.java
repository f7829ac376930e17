/*
 * Concrete binding for a FrameLayout root that composes four included layouts: no-network, error,
 * progress and a purchased-course block. The static tables tell mapBindings where each include
 * sits. The array constructor then casts the results into typed fields, registers each child as
 * contained and calls invalidateAll. After that, executeBindings, hasPendingBindings and
 * invalidateAll each act on this binding's dirty flags and then on all four children, in the same
 * order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;
import androidx.databinding.DataBindingComponent;

public class EmptyDownloadsBinding extends EmptyStateBinding3 {

    // region mIncludes
    // @formatter:off
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Room for five bindings: slot 0 is the root FrameLayout and slots 1 to 4 are the included
        // layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes attach under the view at index 0. The three arrays are parallel, so the nth
        // name, target slot and layout resource describe the same include; changing one entry
        // without the others misplaces a child or breaks a cast below.
        sIncludes.setIncludes(0
            , new String[] {"empty_state_no_network", "empty_state_error", "progress_bar", "include_purchased_course_empty_downloads"}
            , new int[] {1, 2, 3, 4}
            , new int[] {R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar, com.dornerio.tbapp.R.layout.include_purchased_course_empty_downloads});
        // Null because, apart from the includes, no view is looked up by id.
        sViewsWithIds = null;
    }
    // @formatter:on
    // endregion

    // region views
    public final LinearButtonBinding noNetworkState;
    public final FrameLayout rootLayout;
    public final EmptyStateBaseBinding errorState;
    public final ProgressBarBinding progressState;
    // endregion

    // dirty flags for pending bindings
    public long mDirtyFlags = -1;

    /**
     * Inflation entry point: mapBindings walks root and fills a five-element array (root at 0,
     * included bindings at 1 to 4), which the array constructor consumes.
     */
    public EmptyDownloadsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Flags are reset under the same lock that invalidateAll and hasPendingBindings use. The
        // binding has no variables of its own, so the only remaining work is executing each child.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children are executed in the same order they are invalidated and checked.
        ViewDataBinding.executeBindingsOn(noNetworkState);
        ViewDataBinding.executeBindingsOn(errorState);
        ViewDataBinding.executeBindingsOn(progressState);
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, and then each child in turn. The result
            // is true if any of the five bindings has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noNetworkState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        if (progressState.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding with bit 0x2 and asks each child to do the same before calling requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending, because hasPendingBindings only
            // compares with zero and executeBindings clears every bit.
            mDirtyFlags = 0x2L;
        }
        noNetworkState.invalidateAll();
        errorState.invalidateAll();
        progressState.invalidateAll();
        contentBinding.invalidateAll();
        // requestRebind comes last, so the scheduled pass finds this binding and every child
        // already marked dirty.
        requestRebind();
    }

    // region on every inflation
    public EmptyDownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes localFieldCount 1 and the slot-4 include to the superclass, which exposes it as
        // contentBinding; the other slots are cast below.
        super(bindingComponent, root, 1
            , (TitleValueBinding) bindings[4]
            );
        // init views
        this.noNetworkState = (app.databinding7.LinearButtonBinding) bindings[1];
        // setContainedBinding records this binding as the child's container. The same call follows
        // each of the other includes.
        setContainedBinding(this.noNetworkState);

        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the layout marker the inflater left there, before
        // setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);

        this.errorState = (app.databinding7.EmptyStateBaseBinding) bindings[2];
        setContainedBinding(this.errorState);

        this.progressState = (app.databinding7.ProgressBarBinding) bindings[3];
        setContainedBinding(this.progressState);

        setContainedBinding(this.contentBinding);

        // With every child reference in place, the invalidateAll that follows can reach all four
        // children. Moving that call above the assignments would dereference null final fields.
        setRootTag(root);

        // rebind everything
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }
}
