/*
 * Binds an image-preview layout whose root ConstraintLayout contains the TouchImageView previewIV
 * and the close button fabClose. mapBindings fills a three-slot array, and the constructor passes
 * all three slots, including the root, to PreviewBaseBinding. After construction a pass is
 * pending, and that pass only resets the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class PreviewFabBinding extends PreviewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.previewIV, 1);
        sViewsWithIds.put(R.id.fabClose, 2);
    }

    public PreviewFabBinding(DataBindingComponent component, View root) {
        // Three slots: the root at 0, previewIV at 1 and fabClose at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes,
                sViewsWithIds));
    }

    public PreviewFabBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Passes fabClose (slot 2), the preview image (slot 1) and the root (slot 0) in the
        // base-class parameter order.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (com.dornerio.tbapp.customviews.TouchImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // The base constructor set rootLayout from slot 0, so this call clears the root's layout
        // tag before setRootTag attaches the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
