/*
 * Binds a user item layout whose root is a CardView holding a ConstraintLayout, an image and a
 * name text view. mapBindings fills four slots, and the constructor passes slots 1 to 3 to the
 * base class in order. No expressions are evaluated; the dirty flag only drives the rebind cycle
 * that invalidateAll starts during construction.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

import androidx.databinding.DataBindingComponent;

public class UserItemBinding extends UserItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root CardView; the container, image and name views take slots 1, 2 and 3.
        sViewsWithIds.put(R.id.user_item_container_cl, 1);
        sViewsWithIds.put(R.id.userimage_iv, 2);
        sViewsWithIds.put(R.id.username_tv, 3);
    }

    public final CardView mboundView0;

    public long mDirtyFlags = -1;

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    public UserItemBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Unlike most bindings here, the slots arrive in id-table order: 1, 2, 3.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (CardView) bindings[0];
        // The root's mapping tag is cleared once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero flag makes hasPendingBindings report true until the scheduled pass
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
