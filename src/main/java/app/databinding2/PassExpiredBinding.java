/*
 * Binds a pass-expired layout whose root is a CoordinatorLayout holding a constraint layout, an
 * image and three text views. The constructor maps six slots, passes all of them to the
 * superclass, and clears the root's tag before attaching itself to root. With no variables or
 * observed fields, the dirty flag only marks a rebind as pending, and executeBindings merely
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class PassExpiredBinding extends CoordinatorContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 5; slot 0 is the coordinator root, mapped without an entry here,
        // which is why mapBindings is sized 6.
        sViewsWithIds = new SparseIntArray();
        PassExpiredBinding.sViewsWithIds.put(R.id.pass_expired_cl, 1);
        PassExpiredBinding.sViewsWithIds.put(R.id.locked_iv, 2);
        PassExpiredBinding.sViewsWithIds.put(R.id.pass_expired_tv, 3);
        PassExpiredBinding.sViewsWithIds.put(R.id.renew_description_tv, 4);
        PassExpiredBinding.sViewsWithIds.put(R.id.renew_pass_tv, 5);
    }

    public PassExpiredBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , PassExpiredBinding.sIncludes, PassExpiredBinding.sViewsWithIds));
    }

    public PassExpiredBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // coordinatorLayout is the slot-0 view stored by the superclass; its tag is cleared before
        // setRootTag attaches this binding to root.
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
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
