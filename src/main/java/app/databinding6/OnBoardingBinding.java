/*
 * Binds a layout with a MaterialCardView at its root and an image and two text views inside it,
 * which go to the base class as heading, image and sub-heading. The two-argument constructor maps
 * a 4-slot array, and the array constructor casts the slots, keeps the card, clears its tag and
 * calls invalidateAll. mDirtyFlags is the only state: it is set to 1 on invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

public class OnBoardingBinding extends OnBoardingItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes; slots 1 to 3 are found by id and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_boarding_image, 1);
        sViewsWithIds.put(R.id.on_boarding_heading, 2);
        sViewsWithIds.put(R.id.on_boarding_sub_heading, 3);
    }
    public final MaterialCardView mCardView;

    public OnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the card, 1 the image, 2 the heading, 3 the sub-heading.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public OnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the base class takes heading, then image, then sub-heading,
        // while the ids put the image in slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        // mCardView is only set after super returns, so the base constructor cannot read it.
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind on a field change.
        return false;
    }
}
