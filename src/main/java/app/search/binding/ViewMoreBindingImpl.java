/*
 * Maps the view-more row into two slots, root and text, and passes both to ViewMoreBinding. The
 * constructor then clears the root's tag, registers this binding on it and calls invalidateAll.
 * executeBindings answers the queued rebind by resetting the flag.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.search.R;
import androidx.databinding.DataBindingComponent;

public class ViewMoreBindingImpl extends ViewMoreBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text takes slot 1; slot 0 holds the root, which the base stores as rootLayout.
        sViewsWithIds.put(R.id.view_more_tv, 1);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, and 0 once executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ViewMoreBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // The root's mapping tag is cleared before setRootTag replaces it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read, so a concurrent invalidateAll or executeBindings cannot be seen half done.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
