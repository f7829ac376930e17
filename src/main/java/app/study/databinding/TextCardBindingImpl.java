/*
 * Binds the text card layout. Six slots are filled from the id table and the root; five go to
 * TextCardBinding and the root CardView at slot 0 is kept as mboundView0. One dirty flag records a
 * pending rebind, and a rebind only clears that flag.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_study_module.R;

import androidx.databinding.DataBindingComponent;

public class TextCardBindingImpl extends TextCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * In this slot table the ids and field names differ: R.id.red_alert_iv (slot 1) becomes
     * iconImage, R.id.feedback_tv (slot 3) becomes subtitleTv, R.id.smt_cta (slot 4) becomes
     * contentCard and R.id.button_tv (slot 5) becomes actionTv.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.red_alert_iv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.feedback_tv, 3);
        sViewsWithIds.put(R.id.smt_cta, 4);
        sViewsWithIds.put(R.id.button_tv, 5);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public TextCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A length of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TextCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in TextCardBinding's parameter order: slot 5 first as actionTv, and
        // slot 2 last as titleTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's tag after mapping. setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind; executeBindings resets it.
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Sets no view properties; clearing the flag is the whole rebind.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public  long pendingFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
