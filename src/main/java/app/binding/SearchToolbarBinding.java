/*
 * Binds a layout whose root is itself the toolbar: the toolbar takes slot 0, the navigation icon
 * slot 1 and the search view slot 2 of a three-slot array. Unlike the other bindings, there is no
 * separate root layout field, so the base toolbar field is the root. Rebinds only reset the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dornerio.study_module.R;

import androidx.databinding.DataBindingComponent;

public class SearchToolbarBinding extends SearchToolbarBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarNavigationIv, 1);
        sViewsWithIds.put(R.id.searchView, 2);
    }

    public SearchToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order (search view, toolbar, icon), not slot order, so slot 2
        // comes first and slot 0 second.
        super(bindingComponent, root, 0
            , (SearchView) bindings[2]
            , (Toolbar) bindings[0]
            , (ImageView) bindings[1]
            );
        // The toolbar is the root, so its inflation tag is cleared here before setRootTag stores
        // this binding on that same view.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
