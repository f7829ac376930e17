/*
 * Binds a thank-you layout: three ids map to slots 1 to 3, and mapBindings fills four slots. The
 * constructor casts them into the base's fields, with the root taken from slot 0. With no
 * variables, the rebind cycle only sets and clears one dirty flag.
 */
package app.doubt.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.base_doubt.R;

public class ThankYouBinding extends ThankYouBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_IV, 1);
        sViewsWithIds.put(R.id.thankyouNote_TV, 2);
        sViewsWithIds.put(R.id.solveMoreDoubt_TV, 3);
    }

    public ThankYouBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ThankYouBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3 (solveMoreDoubt_TV) is passed before slot 2 (thankyouNote_TV) to match the base
        // parameters.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (LottieAnimationView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        // Clears the root's plain tag before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the library runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag changes; no view is touched.
        synchronized (this) {
            this.mDirtyFlags = 0;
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
