/*
 * Binds the email verification screen: mapBindings fills a nine-slot array from the static id
 * table, and the second constructor casts each slot into the parent's fields, slot 0 becoming
 * verifyLayout. Having no variables or observed fields, it keeps only the dirty flags, which
 * invalidateAll sets to one bit before requesting a rebind and executeBindings clears.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.userprofile.R;

import androidx.databinding.DataBindingComponent;

public class VerifyEmailBindingImpl extends VerifyEmailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Indices must match the casts below, e.g. R.id.add_percent_tv at 3 becomes addPercentText
        // through (TextView) bindings[3].
        sViewsWithIds.put(R.id.verify_tv_ll, 1);
        sViewsWithIds.put(R.id.leave_tv, 2);
        sViewsWithIds.put(R.id.add_percent_tv, 3);
        sViewsWithIds.put(R.id.pwd_sent_ll, 4);
        sViewsWithIds.put(R.id.pwd_sent_tv, 5);
        sViewsWithIds.put(R.id.edit_texts_ll, 6);
        sViewsWithIds.put(R.id.dont_save_button, 7);
        sViewsWithIds.put(R.id.save_change_btn, 8);
    }

    public VerifyEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the root and eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public VerifyEmailBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TextView) bindings[3]
            ,(ConstraintLayout) bindings[0]
            ,(Button) bindings[7]
            ,(LinearLayout) bindings[6]
            ,(TextView) bindings[2]
            ,(LinearLayout) bindings[4]
            ,(TextView) bindings[5]
            ,(Button) bindings[8]
            ,(LinearLayout) bindings[1]
            );
        // Fully dirty until invalidateAll() narrows the flags.
        this.mDirtyFlags = -1L;
        // The root here is verifyLayout, so its plain tag is the one cleared before
        // setRootTag(root).
        this.verifyLayout.setTag(null);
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
