/*
 * Binds a layout with one mapped view beside its root, the view with id image, and passes it to
 * the parent class as an ImageView. No variables are bound. dirtyFlags, guarded by the instance
 * lock, is raised by invalidateAll and cleared by executeBindings, which writes no view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

/**
 * Binding of layout/item_image_support: the support image row's image view.
 */
public class ItemImageSupportBinding extends SupportImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the view with id image in slot 1, after the root, which mapBindings always places
        // in slot 0.
        sViewsWithIds.put(R.id.image, 1);
    }

    public long dirtyFlags = -1;

    public ItemImageSupportBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array for the root plus the image; adding an id to sViewsWithIds
        // would need this raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemImageSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast assumes the view at slot 1 is an ImageView, which is how the parent class
        // receives it.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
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
