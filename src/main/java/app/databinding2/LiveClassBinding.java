package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.R;

/**
 * Binds a layout with a root ConstraintLayout, three TextViews and a MaterialButton, and passes
 * the four children to NextActivityOverlayBinding. mapBindings fills a five-slot array from
 * viewIdMap, and the second constructor casts the slots in the order the superclass expects. No
 * variables are bound, so one dirty bit is the only binding state: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
public class LiveClassBinding extends NextActivityOverlayBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is the root layout, and the four mapped ids take slots 1 to 4, matching the count of
     * 5 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.live_class_tag_tv, 1);
        viewIdMap.put(R.id.class_start_status_tv, 2);
        viewIdMap.put(R.id.avail_time_tv, 3);
        viewIdMap.put(R.id.invite_btn, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public LiveClassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public LiveClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 3 (avail_time_tv) goes first, slot 2
        // second, slot 4 (invite_btn) third as the MaterialButton and slot 1 last.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; with no variables bound, nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
