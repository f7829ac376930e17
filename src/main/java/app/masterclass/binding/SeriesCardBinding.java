/*
 * Binds a series card with a single image. mapBindings fills two slots, with the MaterialCardView
 * root at 0 and the iv_series image at 1. The constructor passes the image to the base, keeps the
 * root, clears the root's tag and stores this binding on it. dirtyFlags then follows the cycle of
 * invalidateAll, executeBindings and hasPendingBindings, with nothing else to bind.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.masterclass.R;

/**
 * The architecture component DataBinding implementation
 */
public class SeriesCardBinding extends SeriesCardBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public final MaterialCardView root;

    /**
     * Starts at -1, becomes 1 in the constructor's invalidateAll, and becomes 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1;


    public SeriesCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the single id in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_series, 1);
    }


    public SeriesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.root = (MaterialCardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so executeBindings runs once and clears the flags.
        invalidateAll();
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
