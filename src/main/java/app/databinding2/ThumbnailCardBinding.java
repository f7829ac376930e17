/*
 * Binds a material card whose root holds a more icon, a thumbnail card, an image, title and
 * subtitle texts and a barrier, all found by id; with no variables or includes, binding only sets
 * and clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ThumbnailCardBinding extends ConstraintCardBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Six ids take slots 1–6 and the root card takes slot 0, so 7 slots are requested.
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.more_iv, 1);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.thumbnail_card, 2);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.thumbnail_iv, 3);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.title_tv, 4);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.barrier, 5);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.subtitle_tv, 6);
    }
    public final com.google.android.material.card.MaterialCardView root;

    public ThumbnailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public ThumbnailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, which is slots 5, 1, 6, 2, 3, 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Constraints) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Two MaterialCardViews are involved: the root at slot 0, kept here, and the inner
        // thumbnail_card at slot 2, passed to the superclass.
        this.root = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.root.setTag(null);
        // The parameter root, which shadows the field, is tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero marker read by hasPendingBindings; executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
