/*
 * Binds a brochure download row with a Lottie animation, filling the BrochureLottieBinding fields
 * from a 4-slot array built by mapBindings. The root ConstraintLayout in slot 0 becomes
 * infoLayout, slot 1 becomes brochureContainer, slot 2 the LottieAnimationView and slot 3 the
 * TextView. Nothing is bound, so executeBindings only clears dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.select.R;
import androidx.databinding.DataBindingComponent;

public class DownloadBrochureLottieBinding extends BrochureLottieBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_brochure_cl, 1);
        sViewsWithIds.put(R.id.download_lottieView, 2);
        sViewsWithIds.put(R.id.download_brochure_tv, 3);
    }

    public DownloadBrochureLottieBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public DownloadBrochureLottieBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the base constructor: the TextView in slot 3 is passed
        // before the animation view in slot 2.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[1], (TextView) bindings[3], (LottieAnimationView) bindings[2], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        // infoLayout is the root from slot 0, so this clears the root's binding tag before
        // setRootTag links the root to this binding.
        this.infoLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
