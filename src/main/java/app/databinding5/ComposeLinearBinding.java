/*
 * Concrete binding for a layout with a LinearLayout root and one ComposeView found by id. The
 * short constructor asks mapBindings for two slots and forwards them. The long constructor passes
 * slot 1 to the base class as the ComposeView, keeps slot 0 as the root, tags the root with this
 * binding and schedules a first pass. No variables exist, so passes only clear the dirty flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class ComposeLinearBinding extends BaseComposeViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.composeView, 1);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ComposeLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Clears the flag under this object's monitor; there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the flag is set, so the scheduled pass finds pending work. requestRebind
        // schedules the pass instead of running it inline.
        requestRebind();
    }

    public ComposeLinearBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (ComposeView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
