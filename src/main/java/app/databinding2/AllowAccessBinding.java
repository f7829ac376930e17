/*
 * Binds a layout whose root is a MaterialCardView and hands its TextView and MaterialButton to
 * PermissionCheckBinding. The one-argument constructor asks mapBindings for a three-slot array,
 * and the second constructor casts each slot and passes it upward. There are no variables or
 * observable fields, so the binding keeps only a single dirty bit. invalidateAll sets the bit and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;

public class AllowAccessBinding extends PermissionCheckBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root card, so the mapped ids
     * take slots 1 and 2, and mapBindings is asked for 3 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.textView21, 1);
        viewIdMap.put(R.id.btnAllowPhoneAccess, 2);
    }
    // views
    public final MaterialCardView rootCard;

    public AllowAccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public AllowAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2
        // (btnAllowPhoneAccess) goes first as the MaterialButton, slot 1 second as the TextView,
        // and null fills the last parameter.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (TextView) bindings[1]
            , null
            );
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        // Clears the root card's tag and registers this binding on the root view, so the binding
        // can later be looked up from that view.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
