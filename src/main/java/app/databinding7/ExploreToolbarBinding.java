/*
 * Binds the explore toolbar layout: mapBindings collects the Toolbar root and five views by id
 * into a six-slot array, and the constructor casts them and passes them to ExploreBaseBinding.
 * invalidateAll sets a one-bit dirty flag and requests a rebind; executeBindings clears it without
 * touching any view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class ExploreToolbarBinding extends ExploreBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the Toolbar root; title_tv through imageView fill slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.buttons_cl, 2);
        sViewsWithIds.put(R.id.personalise_button, 3);
        sViewsWithIds.put(R.id.toolbar_explore_all, 4);
        sViewsWithIds.put(R.id.imageView, 5);
    }

    public long dirtyFlags = -1;

    public ExploreToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ExploreToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: slot 0 (the Toolbar), then 2
        // (buttons_cl), 5 (imageView), 3 (personalise_button, cast as an ImageView), 1 (title_tv)
        // and 4 (toolbar_explore_all, cast as a TextView). A view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.toolbar.setTag(null);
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
