/*
 * Binds a sixteen-slot layout rooted at a CoordinatorLayout, with no variables or expressions.
 * mapBindings uses the viewsWithIds table to place fifteen views in slots 1 to 15 and the root in
 * slot 0. The array constructor casts each slot into the base fields, clears the root's tag,
 * records this binding on the root and calls invalidateAll. From then on, dirtyFlags tells
 * hasPendingBindings whether executeBindings still has to run; it is changed only under the
 * instance lock, and executeBindings just resets it.
 */
package app.databinding3;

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
import com.dornerio.tbapp.base_tb_super.R;

public class RequestCallBinding extends RequestCallBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers follow the order of the put calls, 1 to 15. Adding a view means a new slot,
        // a larger count in the mapBindings call and a matching cast in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.req_call_cl, 1);
        viewsWithIds.put(R.id.close_dialog, 2);
        viewsWithIds.put(R.id.bottom_sheet_mcv, 3);
        viewsWithIds.put(R.id.bottom_sheet_cl, 4);
        viewsWithIds.put(R.id.heading_tv, 5);
        viewsWithIds.put(R.id.course_title_mcv, 6);
        viewsWithIds.put(R.id.select_icon_iv, 7);
        viewsWithIds.put(R.id.course_name_tv, 8);
        viewsWithIds.put(R.id.mobile_number_text_tv, 9);
        viewsWithIds.put(R.id.number_mcv, 10);
        viewsWithIds.put(R.id.mobile_number_tv, 11);
        viewsWithIds.put(R.id.isd_code_tv, 12);
        viewsWithIds.put(R.id.mobile_number_et, 13);
        viewsWithIds.put(R.id.request_a_call_button, 14);
        viewsWithIds.put(R.id.not_interested_tv, 15);
    }

    public long dirtyFlags = -1;


    public RequestCallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }

        requestRebind();
    }


    public RequestCallBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings
    ) {


        // Casts follow base parameter order, so the slots jump around: slot 4 becomes
        // bottomSheetLayout, 3 bottomSheetCard, 2 closeButton, 13 mobileNumberInput and 0
        // rootCoordinator.
        super(bindingComponent, root,
                0, (ConstraintLayout) bindings[4], (MaterialCardView) bindings[3],
                (ImageView) bindings[2], (TextView) bindings[8],
                (MaterialCardView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[12], (EditText) bindings[13],
                (TextView) bindings[9], (TextView) bindings[11],
                (TextView) bindings[15], (MaterialCardView) bindings[10],
                (ConstraintLayout) bindings[1], (CoordinatorLayout) bindings[0],
                (MaterialButton) bindings[14], (ImageView) bindings[7]
        );

        // rootCoordinator is the root itself. Its plain tag is cleared first, then setRootTag
        // records this binding on the root so the binding can be found from the view.
        this.rootCoordinator.setTag(null);
        setRootTag(root);

        invalidateAll();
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
