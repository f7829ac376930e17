/*
 * Turns an inflated coaching card layout into typed view references and runs the data-binding
 * invalidate/execute cycle with nothing to bind. The view-only constructor asks mapBindings for a
 * nine-slot array, and the array constructor casts each slot into a base-class field.
 * invalidateAll then sets dirtyFlags and requests a rebind. executeBindings only resets
 * dirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class CoachingCardBinding extends CoachingCardBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id to a slot in the bindings array. Slots 1 to 8 come from here, and slot 0
     * holds the root.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.cross_iv, 1);
        viewsWithIds.put(R.id.card_cv, 2);
        viewsWithIds.put(R.id.ms_logo_cv, 3);
        viewsWithIds.put(R.id.ms_logo_iv, 4);
        viewsWithIds.put(R.id.webview, 5);
        viewsWithIds.put(R.id.divider2, 6);
        viewsWithIds.put(R.id.included_in_coaching, 7);
        viewsWithIds.put(R.id.join_coaching_btn, 8);
    }
    public long dirtyFlags = -1L;

    public CoachingCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Nine slots, because the highest index used is 8.
        this(component, root, mapBindings(component, root, 9, includes, viewsWithIds));
    }
    public CoachingCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: slot 2 (card_cv) becomes
        // materialCard, slot 1 (cross_iv) becomes logoImage, and slot 0, the root, becomes
        // containerLayout.
        super(component, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[5]
            );
        this.containerLayout.setTag(null);

        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules the first rebind.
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
