/*
 * Binds an incoming-call layout with no variables: a root ConstraintLayout holding two text views
 * and an image. mapBindings fills a four-slot array, with the root at slot 0 and the others at
 * slots 1 to 3 from sViewsWithIds. The long constructor passes all four to the superclass, root
 * first, then clears the root's binding tag through getRoot, registers the binding on the root and
 * calls invalidateAll. From then on, hasPendingBindings is true while mDirtyFlags is nonzero, and
 * executeBindings clears it without touching any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class IncomingCallBinding extends ItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.have_doubts_tv, 1);
        sViewsWithIds.put(R.id.incoming_call_iv, 2);
        sViewsWithIds.put(R.id.incoming_call_tv, 3);
    }

    public long mDirtyFlags = -1L;

    public IncomingCallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IncomingCallBinding(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (ConstraintLayout) _bindings[0]
                , (TextView) _bindings[1]
                , (ImageView) _bindings[2]
                , (TextView) _bindings[3]
        );
        // This class keeps no root field of its own, so the tag is cleared through getRoot, which
        // returns the root view given to the constructor.
        this.getRoot().setTag(null);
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
