/*
 * Binds the pass PYP access-limit dialog layout to AnimatedCardBindingBase. mapBindings fills an
 * eight-slot array with the root at index 0. Indices 1 to 7 hold the card, button, footer text,
 * primary text, Lottie view, content layout and secondary text, and they are passed to the parent
 * in that order. Once the fields are set, the constructor clears the root tag, registers the
 * binding and requests a rebind. No variable is kept, and executeBindings only clears the dirty
 * flags.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding of layout/pass_pro_pyp_access_limit_dialog.
 */
public class TalneVikPypAccessLimitDialogBinding extends testseries.databinding.AnimatedCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These five ids map views to slots 2, 3, 4, 6 and 7. Slot 1 (the card) and slot 5 (the
        // animation view) have no id entry here, so mapBindings must place them by its own lookup.
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.footer_tv, 3);
        sViewsWithIds.put(R.id.primary_tv, 4);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.secondary_tv, 7);
    }

    public long dirtyFlags = -1;

    public TalneVikPypAccessLimitDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TalneVikPypAccessLimitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
