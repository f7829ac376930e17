/*
 * Binds a radio-button list row: mapBindings fills a four-slot array from the static id table, and
 * the second constructor casts slots 0 to 3 into the parent's fields, slot 0 becoming rootLayout.
 * The only state is one dirty bit, set by invalidateAll, which also requests a rebind, and cleared
 * by executeBindings, since there are no variables or observed fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.userprofile.R;

import androidx.databinding.DataBindingComponent;

public class RadioItemBindingImpl extends RadioItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Indices must agree with the casts below, e.g. R.id.radio_btn at 3 becomes radioButton
        // via (RadioButton) bindings[3].
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.category_name_tv, 2);
        sViewsWithIds.put(R.id.radio_btn, 3);
    }

    public RadioItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 gives slot 0 for the root and slots 1 to 3 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RadioItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(View) bindings[1]
            ,(TextView) bindings[2]
            ,(RadioButton) bindings[3]
            ,(LinearLayout) bindings[0]
            );
        // Starts fully dirty; invalidateAll() then narrows it to the single flag.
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
            // Clears the pending state checked by hasPendingBindings().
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
