/*
 * Maps an inflated certificate details container to its image and list views and hands them to
 * RecyclerImageBaseBinding. mapBindings fills a three-slot array (root, icon_iv, list_rv), and the
 * private constructor passes the list before the image, tags the root and invalidates; dirtyFlags,
 * under the object lock, tracks the empty rebind that follows.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

/**
 * Binding of layout/certificate_details_container_layout: the certificate's image (icon_iv) and the
 * list of its details (list_rv), as CertificateDetailsViewHolder binds them.
 */
public class CertificateDetailsContainerLayoutBinding extends RecyclerImageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * icon_iv goes to slot 1 and list_rv to slot 2, matching the casts in the private constructor;
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.list_rv, 2);
    }

    public long dirtyFlags = -1;

    public CertificateDetailsContainerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CertificateDetailsContainerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (list_rv) goes first and slot 1 (icon_iv) second, the order the parent
        // constructor takes; a missing id leaves its argument null.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ImageView) bindings[1]);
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
        // There are no expressions to evaluate; this only records that the pending pass is done.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
