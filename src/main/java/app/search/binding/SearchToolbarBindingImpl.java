/*
 * Binds the search toolbar layout, whose root is the Toolbar itself. mapBindings fills three
 * slots, with the Toolbar at 0, the navigation image at 1 and the SearchView at 2. The constructor
 * casts them into the base fields and invalidates once. The flag methods then only track a pending
 * rebind, since no values are bound to the views.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.search.R;

public class SearchToolbarBindingImpl extends SearchToolbarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // toolbarNavigationIv goes to index 1 and searchView to index 2; the constructor reads
        // them in the opposite order of its arguments.
        sViewsWithIds.put(R.id.toolbarNavigationIv, 1);
        sViewsWithIds.put(R.id.searchView, 2);
    }

    public long mDirtyFlags = -1L;

    public SearchToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, cast to Toolbar and stored in the toolbar field, so this class
        // keeps no separate root field.
        super(bindingComponent, root, 0
            , (SearchView) bindings[2]
            , (Toolbar) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the root's tag used by mapBindings; setRootTag then ties this binding to the
        // Toolbar.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
