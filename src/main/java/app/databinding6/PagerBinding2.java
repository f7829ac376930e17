/*
 * Binds a layout with a RecyclerView (id pager) and a LinearLayout (id circle_indicator_ll) under
 * a root ConstraintLayout, with no variables. mapBindings fills a three-slot array: the root in
 * slot 0, the RecyclerView in slot 1 and the LinearLayout in slot 2. The long constructor passes
 * the LinearLayout before the RecyclerView to the superclass and keeps the root as rootLayout. It
 * then clears the root's binding tag, links the binding to the root and calls invalidateAll so a
 * first pass is queued. The dirty-flag methods then only set, read and clear mDirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

public class PagerBinding2 extends LinearRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.circle_indicator_ll, 2);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1L;

    public PagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PagerBinding2(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (LinearLayout) _bindings[2]
                , (RecyclerView) _bindings[1]
        );
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
