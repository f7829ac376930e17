/*
 * Concrete binding for a layout with no includes. mapBindings fills 13 slots: slot 0 by its tag
 * and slots 1 to 12 through VIEW_IDS. The long constructor then hands these views to
 * ProfileStrengthBindingBase. The class observes no fields and stores no variables, so its dirty
 * flag only records that a rebind was asked for, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class ProfileStrengthBinding extends ProfileStrengthBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Null because this layout has no included bindings.
        INCLUDES = null;
    }

    /**
     * Maps each view id to the array slot the constructor reads it from.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // every binding class has a long field called mDirtyFlags.  It is used to track which views
    // are updated.  If any fields are changed, this variable's bit is set to 1.  After the bind,
    // it is reset to zero.
    public long mDirtyFlags = -1;

    static {
        // This block runs after VIEW_IDS is created, because static initializers execute in
        // textual order. Each id maps to a slot; for example, R.id.percent_tv goes to slot 8,
        // which the constructor casts to TextView.
        VIEW_IDS.put(R.id.profile_strength_bg_cl, 1);
        VIEW_IDS.put(R.id.profile_strength_cl, 2);
        VIEW_IDS.put(R.id.desc_tv_ll, 3);
        VIEW_IDS.put(R.id.desc_tv, 4);
        VIEW_IDS.put(R.id.progress_bar_card_ll, 5);
        VIEW_IDS.put(R.id.progress_tv_ll, 6);
        VIEW_IDS.put(R.id.profile_str_tv, 7);
        VIEW_IDS.put(R.id.percent_tv, 8);
        VIEW_IDS.put(R.id.progress_bar_ll, 9);
        VIEW_IDS.put(R.id.profile_str_progressBar, 10);
        VIEW_IDS.put(R.id.horizontal_rv_ll, 11);
        VIEW_IDS.put(R.id.update_profile_cards_rv, 12);
    }

    public ProfileStrengthBinding(final DataBindingComponent bindingComponent, final View root) {
        // 13 is the array length: slot 0 plus the twelve id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                INCLUDES, VIEW_IDS));
    }

    public ProfileStrengthBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count is 0. The casts follow the base constructor's parameter order, not
        // slot order, so slot 4 comes first and slot 0 is twelfth.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        );
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is bit 0, just above the zero local field slots passed to super.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing triggers a rebind from here.
        return false;
    }
}
