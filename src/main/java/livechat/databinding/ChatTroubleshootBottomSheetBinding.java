/*
 * Concrete binding for the troubleshoot bottom sheet layout. The short constructor has mapBindings
 * collect the root and nine ID'd views into a ten-slot array, and the long constructor casts those
 * slots into the base fields. No variables or observable fields are bound, so mDirtyFlags is the
 * only state: invalidateAll sets it and schedules a rebind, and executeBindings just clears it.
 */
package livechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.livechat_module.R;

public class ChatTroubleshootBottomSheetBinding extends ChatTroubleshootBottomSheetBindingBase {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array from mapBindings; slot 0 is the root, so IDs
     * start at 1, e.g. btnInstructions lands in slot 9 and becomes instructionsButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.req_call_cl, 1);
        sViewsWithIds.put(R.id.close_dialog, 2);
        sViewsWithIds.put(R.id.bottom_sheet_mcv, 3);
        sViewsWithIds.put(R.id.bottom_sheet_cl, 4);
        sViewsWithIds.put(R.id.appCompatImageView6, 5);
        sViewsWithIds.put(R.id.textView16, 6);
        sViewsWithIds.put(R.id.textView17, 7);
        sViewsWithIds.put(R.id.imgInstructions, 8);
        sViewsWithIds.put(R.id.btnInstructions, 9);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ChatTroubleshootBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ChatTroubleshootBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline argument is null because no slot holds that view, so guideline stays null
        // in this binding.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (MaterialCardView) bindings[3]
                , (MaterialButton) bindings[9]
                , (ImageView) bindings[2]
                , null
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        mDirtyFlags = -1L;
        this.rootCoordinator.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0l;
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
        // Schedules the rebind for a later frame instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
