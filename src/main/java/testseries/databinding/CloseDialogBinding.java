/*
 * Binds a close-dialog layout that holds no variables and observes no fields. The two-argument
 * constructor has mapBindings walk the root view into a six-slot array. The three-argument
 * constructor casts each slot and passes it to the base class. Construction ends with
 * invalidateAll, which sets dirtyFlags and schedules a rebind; executeBindings later only clears
 * the flag and writes no view values.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.mivivo_module.R;
import androidx.databinding.DataBindingComponent;

public class CloseDialogBinding extends CloseDialogBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry because
        // mapBindings fills it with the root view itself.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close_dialog_iv, 1);
        viewsWithIds.put(R.id.mcv, 2);
        viewsWithIds.put(R.id.branch_label_tv, 3);
        viewsWithIds.put(R.id.rv, 4);
        viewsWithIds.put(R.id.proceed_btn, 5);
    }

    /**
     * Starts at -1, which sets every bit, so the binding counts as pending; invalidateAll at the
     * end of the constructor overwrites it with 1.
     */
    public long dirtyFlags = -1;

    public CloseDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public CloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base class in its parameter order, not in slot order. For example, slot
        // 3 (branch_label_tv) goes first and slot 0, the root ConstraintLayout, goes second.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (MaterialButton) bindings[5]
            , (RecyclerView) bindings[4]
            );
        // Clears the tag that mapBindings relied on, then setRootTag stores this binding on the
        // root view so it can later be retrieved from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks the whole binding dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
