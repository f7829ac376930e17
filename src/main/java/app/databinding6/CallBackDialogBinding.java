/*
 * Binds a dialog layout of thirteen views with no variables and no observed fields. The
 * two-argument constructor has mapBindings walk the inflated tree into a 13-slot array, using
 * VIEW_ID_MAP for slots 1 to 12. It then passes the array to the second constructor, which casts
 * each slot and hands it to the base class in that class's parameter order. After that, the bind
 * cycle only sets and clears dirtyFlags under the object lock: invalidateAll marks the binding
 * dirty and schedules a rebind, hasPendingBindings reads the flag, and executeBindings resets it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class CallBackDialogBinding extends app.databinding6.CallBackDialogBaseBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 has no entry, and
        // the count of 13 given to mapBindings must stay one above the largest slot, 12.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.req_call_cl, 1);
        VIEW_ID_MAP.put(R.id.close_dialog, 2);
        VIEW_ID_MAP.put(R.id.bottom_sheet_mcv, 3);
        VIEW_ID_MAP.put(R.id.bottom_sheet_cl, 4);
        VIEW_ID_MAP.put(R.id.heading_tv, 5);
        VIEW_ID_MAP.put(R.id.textview1, 6);
        VIEW_ID_MAP.put(R.id.radioGroup1, 7);
        VIEW_ID_MAP.put(R.id.radioButton1, 8);
        VIEW_ID_MAP.put(R.id.radioButton2, 9);
        VIEW_ID_MAP.put(R.id.radioButton3, 10);
        VIEW_ID_MAP.put(R.id.textview2, 11);
        VIEW_ID_MAP.put(R.id.request_a_call_button, 12);
    }


    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x1
     * before any other code can read it.
     */
    public long dirtyFlags = -1L;

    public CallBackDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // If a new id is added to VIEW_ID_MAP with slot 13, this count must rise to 14, or the
        // slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }

    public CallBackDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the base
        // constructor's parameter list, not slot order: slot 4 goes first and slot 0, the
        // CoordinatorLayout, goes tenth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on requestCallLayout before setRootTag stores this binding on root.
        this.requestCallLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so hasPendingBindings reports true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
