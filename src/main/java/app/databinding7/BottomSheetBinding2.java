/*
 * Connects an inflated layout to BottomSheetComposeBinding's three view fields: the ComposeView,
 * the close ImageView and the root ConstraintLayout. mapBindings fills a three-slot array that the
 * second constructor casts and passes up, then the constructor clears the root's tag, registers
 * the binding on the root and requests a rebind. dirtyFlags, guarded by the object's lock, is the
 * only changing state, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

public class BottomSheetBinding2 extends BottomSheetComposeBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close_iv, 1);
        viewsWithIds.put(R.id.bottom_sheet_compose_view, 2);
    }

    public BottomSheetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public BottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes bottomSheetComposeView, slot 1 closeIcon and slot 0 rootLayout, matching
        // the ids put at 2 and 1 above.
        super(bindingComponent, root, 0, (ComposeView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned; the field initializer has already made
        // dirtyFlags -1, and this call sets it to 1.
        invalidateAll();
    }
    /**
     * -1 reads as pending until cleared by executeBindings().
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Writing 1 marks the binding pending again before requestRebind().
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
