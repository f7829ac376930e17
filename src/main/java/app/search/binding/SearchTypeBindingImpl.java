/*
 * Binds a search type header. mapBindings fills four slots from the root and three ids; the base
 * receives the image and both texts, and this class keeps the ConstraintLayout root. invalidateAll
 * in the constructor queues a rebind, which executeBindings answers by clearing the dirty flag.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.search.R;
import androidx.databinding.DataBindingComponent;

public class SearchTypeBindingImpl extends SearchTypeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The type text fills slot 1, the view-more text slot 2 and the iv_free_tag image slot 3,
        // which becomes freeTagIv; slot 0 holds the root.
        sViewsWithIds.put(R.id.search_type_tv, 1);
        sViewsWithIds.put(R.id.view_more_tv, 2);
        sViewsWithIds.put(R.id.iv_free_tag, 3);
    }

    /**
     * Holds -1 until invalidateAll sets it to 1, and 0 after executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Exists only on this class; the base SearchTypeBinding has no root layout field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchTypeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag attaches this binding.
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
