/*
 * Binds a check-box list row: mapBindings fills a four-slot array from the static id table, and
 * the second constructor casts slots 0 to 3 into the parent's fields, slot 0 becoming rootLayout.
 * With no variables or observed fields, a single dirty bit is the only state, set by invalidateAll
 * and cleared by executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.userprofile.R;

import androidx.databinding.DataBindingComponent;

public class CheckBoxItemBindingImpl extends CheckBoxItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Indices must agree with the casts below, e.g. R.id.check_box at 3 becomes checkBox
        // through (CheckBox) bindings[3].
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.edu_tv, 2);
        sViewsWithIds.put(R.id.check_box, 3);
    }

    public CheckBoxItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slot 0 plus the three mapped ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CheckBoxItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(View) bindings[1]
            ,(CheckBox) bindings[3]
            ,(TextView) bindings[2]
            ,(LinearLayout) bindings[0]
            );
        // Fully dirty until invalidateAll() resets it.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // Resets under the lock shared with invalidateAll() and hasPendingBindings().
            mDirtyFlags = 0;
        }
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
