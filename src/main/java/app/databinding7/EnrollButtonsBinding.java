/*
 * Concrete binding for the enroll button row. Five ids and the LinearLayout root are resolved into
 * a six-slot array and cast into the base fields. The flag methods drive a rebind cycle that binds
 * nothing and only resets the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class EnrollButtonsBinding extends EnrollButtonsBaseBinding  {

    /**
     * No include is declared, so no child binding is built for include16; its id at slot 1 yields
     * only the included root view, typed as View.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include16, 1);
        sViewsWithIds.put(R.id.enroll_now_tv, 2);
        sViewsWithIds.put(R.id.startButton, 3);
        sViewsWithIds.put(R.id.start_demo_bt, 4);
        sViewsWithIds.put(R.id.chat_whatsapp_bt, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // variables
    public long mDirtyFlags = -1;

    public EnrollButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EnrollButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: bindings[5], chat_whatsapp_bt, comes first as
        // chatWhatsappButton, and bindings[2], enroll_now_tv, is cast to MaterialButton.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5], (com.google.android.material.button.MaterialButton) bindings[2], (android.view.View) bindings[1], (android.widget.LinearLayout) bindings[3], (android.widget.Button) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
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
