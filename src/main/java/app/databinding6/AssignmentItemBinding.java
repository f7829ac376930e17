/*
 * Binds a layout holding a heading text and a subtext text inside a ConstraintLayout, with no
 * variables or observable fields. The short constructor lets ViewDataBinding.mapBindings fill a
 * three-slot array from the view tree, with the root ConstraintLayout in slot 0 and the two text
 * views at the slots in sViewsWithIds. The long constructor hands those slots to
 * BaseHeadingSubtextBinding, clears the root's binding tag, registers this binding on the root and
 * requests a first rebind. mDirtyFlags drives the cycle: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class AssignmentItemBinding extends BaseHeadingSubtextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot index in the array that mapBindings fills, so it must stay below
        // the count of 3 passed to it.
        sViewsWithIds.put(R.id.heading_tv, 1);
        sViewsWithIds.put(R.id.subtext_tv, 2);
    }

    public long mDirtyFlags = -1L;

    public AssignmentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AssignmentItemBinding(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[1]
                , (ConstraintLayout) _bindings[0]
                , (TextView) _bindings[2]
        );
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
