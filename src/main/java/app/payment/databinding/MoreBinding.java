/*
 * Binds the three views of a "more" layout. Slot 0 is the root linear layout, slot 1 the iv_more
 * image and slot 2 the tv_more text. With no variables and no observed fields, its bind cycle only
 * sets and clears one dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings resets it to zero.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class MoreBinding extends BaseMoreBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps a freshly built binding pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MoreBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 covers slots 0 to 2. Slot 0 has no id entry, so the root takes it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs the bind on a later frame instead of immediately.
        requestRebind();
    }

    public MoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to moreImage and slot 2 to moreText, while slot 0, the root, goes to
        // rootLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last, so the scheduled bind sees every field assigned.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.iv_more, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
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
