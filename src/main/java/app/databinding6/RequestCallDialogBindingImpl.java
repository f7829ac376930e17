/*
 * Builds a RequestCallBinding for a request-a-call dialog by locating seventeen views by id under
 * a CoordinatorLayout root and passing all eighteen to the parent. No data is bound:
 * executeBindings only clears the flag, and the views show whatever the layout or other code puts
 * in them.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

public class RequestCallDialogBindingImpl extends RequestCallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 17 with no gaps and slot 0 is the root, which is why mapBindings is
        // asked for 18 slots; a new id needs the next slot and the count raised to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.req_call_cl, 1);
        sViewsWithIds.put(R.id.close_dialog, 2);
        sViewsWithIds.put(R.id.bottom_sheet_mcv, 3);
        sViewsWithIds.put(R.id.bottom_sheet_cl, 4);
        sViewsWithIds.put(R.id.heading_tv, 5);
        sViewsWithIds.put(R.id.course_title_mcv, 6);
        sViewsWithIds.put(R.id.course_name_cl, 7);
        sViewsWithIds.put(R.id.select_icon_mcv, 8);
        sViewsWithIds.put(R.id.select_icon_iv, 9);
        sViewsWithIds.put(R.id.course_name_tv, 10);
        sViewsWithIds.put(R.id.mobile_number_text_tv, 11);
        sViewsWithIds.put(R.id.number_mcv, 12);
        sViewsWithIds.put(R.id.mobile_number_tv, 13);
        sViewsWithIds.put(R.id.isd_code_tv, 14);
        sViewsWithIds.put(R.id.mobile_number_et, 15);
        sViewsWithIds.put(R.id.request_a_call_button, 16);
        sViewsWithIds.put(R.id.not_interested_tv, 17);
    }
    public long mDirtyFlags = -1L;

    public RequestCallDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RequestCallDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow RequestCallBinding's parameter order, not slot order: slot 4 comes
        // first, and the root CoordinatorLayout from slot 0 is fourth from the end.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (MaterialCardView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[10]
            , (MaterialCardView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (EditText) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (MaterialCardView) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (MaterialButton) bindings[16]
            , (ImageView) bindings[9]
            , (MaterialCardView) bindings[8]
            );
        // Clears the tag by which mapBindings recognised this view; views found by id have no such
        // tag.
        this.coordinatorLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call lands here, replacing the all-bits start value with 0x1
                // and scheduling the first rebind, which binds nothing.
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
