/*
 * Concrete binding for an image preview screen. Three ids and the ConstraintLayout root are
 * resolved into a four-slot array, and the constructor casts them into the cross image, image list
 * and preview fields. The flag methods run a rebind cycle that only clears the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class ImagePreviewBinding extends ImagePreviewBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 come from these ids; slot 0 is the root read below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewIV, 1);
        sViewsWithIds.put(R.id.cross_iv, 2);
        sViewsWithIds.put(R.id.images_rv, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1;

    public ImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], cross_iv, comes first as crossButton and bindings[1], previewIV, last as
        // the TouchImageView previewImage, following the base constructor's order rather than slot
        // order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.dornerio.tbapp.customviews.TouchImageView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no observed fields, bit 0 alone makes hasPendingBindings() report pending until executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings() through ViewDataBinding; when called from the constructor,
        // the first pass is deferred until after the binding is fully built.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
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
