/*
 * Binds an onboarding card with an image, heading, subheading and enroll button, without
 * variables. mapBindings fills five slots from the id table; slot 0, the MaterialCardView root, is
 * kept here and slots 1 to 4 go to ActionCardBinding. One dirty flag is set by invalidateAll and
 * cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class OnBoardingCardBinding extends ActionCardBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView onBoardingCard;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Image, heading, subheading and enroll button take slots 1 to 4 by id.
        sViewsWithIds.put(R.id.on_boarding_image, 1);
        sViewsWithIds.put(R.id.on_boarding_heading, 2);
        sViewsWithIds.put(R.id.on_boarding_sub_heading, 3);
        sViewsWithIds.put(R.id.on_boarding_enroll, 4);
    }

    public OnBoardingCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OnBoardingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ActionCardBinding's parameters: slot 4 first, then 2, 1 and 3; slots 2 and
        // 3 are both TextViews, so swapping them would still compile.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.onBoardingCard = (MaterialCardView) bindings[0];
        // Clears the plain tag used while mapping.
        this.onBoardingCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
