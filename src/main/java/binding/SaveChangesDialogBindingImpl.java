/*
 * Binds the save-changes dialog: mapBindings fills a ten-slot array using the static id table, and
 * the second constructor casts each slot to the parent's field, slot 0 becoming rootLayout. The
 * dirty flags are its only state, since it has no variables or observed fields; invalidateAll sets
 * one bit and requests a rebind, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.userprofile.R;

import androidx.databinding.DataBindingComponent;

public class SaveChangesDialogBindingImpl extends SaveChangesDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;

        // Each number is an index into the bindings array and must match the casts below, e.g.
        // R.id.save_change_btn at 9 becomes saveChangesButton through (Button) bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_icon_ll, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.leave_tv_ll, 3);
        sViewsWithIds.put(R.id.leave_tv, 4);
        sViewsWithIds.put(R.id.leave_warning_ll, 5);
        sViewsWithIds.put(R.id.leave_warning_tv, 6);
        sViewsWithIds.put(R.id.button_ll, 7);
        sViewsWithIds.put(R.id.dont_save_button, 8);
        sViewsWithIds.put(R.id.save_change_btn, 9);
    }

    public SaveChangesDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 for the root plus nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SaveChangesDialogBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[7]
            ,(ImageView) bindings[2]
            ,(LinearLayout) bindings[1]
            ,(Button) bindings[8]
            ,(CoordinatorLayout) bindings[0]
            ,(TextView) bindings[4]
            ,(LinearLayout) bindings[3]
            ,(LinearLayout) bindings[5]
            ,(TextView) bindings[6]
            ,(Button) bindings[9]
            );
        // Every bit set marks the binding fully dirty until the invalidateAll call below narrows
        // it to the bit 0x1.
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
            // After this, hasPendingBindings() reports no pending work.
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
