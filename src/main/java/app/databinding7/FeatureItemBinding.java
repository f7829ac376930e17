/*
 * Binds a feature item layout: mapBindings fills five slots from the root and four ids. The four
 * child views go to FeatureItemBaseBinding, and the ConstraintLayout root is kept in this class's
 * own field. invalidateAll sets the dirty flag to 1 and requests a rebind; executeBindings clears
 * it and updates no view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class FeatureItemBinding extends FeatureItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.featureImg, 1);
        sViewsWithIds.put(R.id.featureTitleTv, 2);
        sViewsWithIds.put(R.id.featureDescTv, 3);
        sViewsWithIds.put(R.id.down_arrow_lottie, 4);
    }

    /**
     * Held here because the base class has no field for the root; it is slot 0 of the mapped
     * array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public FeatureItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FeatureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is down_arrow_lottie, 3 featureDescTv, 1 featureImg and 2 featureTitleTv,
        // matching the base parameters in order.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
