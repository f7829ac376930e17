/*
 * Binds a constraint-layout result panel with tick and cross icons, completion, accuracy and speed
 * texts, a divider and a next-activity button, all found by id. It binds no variables and has no
 * includes, so its only state is mDirtyFlags, set by invalidateAll and cleared by executeBindings
 * under synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PracticeCompletedBinding extends ButtonTextBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Nine ids fill slots 1–9; with the root at 0, the array needs 10 slots.
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.tick_iv, 1);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.cross_iv, 2);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.practice_completed_tv, 3);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.accuracy_header_tv, 4);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.accuracy_count_tv, 5);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.vertical_div, 6);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.speed_header_tv, 7);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.speed_count_tv, 8);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.next_activity_btn, 9);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public PracticeCompletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    public PracticeCompletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slots 5, 4, 2, 9, 3,
        // 8, 7, 1, 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared, then the view passed in is
        // tagged with this binding.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, and the rebind is requested after the lock
                // is released.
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
        // Nothing is bound, so a pass only resets the marker, and hasPendingBindings then returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
