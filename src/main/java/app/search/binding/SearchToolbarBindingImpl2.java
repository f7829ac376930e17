/*
 * Maps a toolbar layout into three slots and hands them to SearchToolbarBinding2. The Toolbar is
 * the root in slot 0, and the navigation image and search view are found by id. The constructor
 * ends in invalidateAll; executeBindings then clears the flag and applies nothing more.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.search.R;
import androidx.databinding.DataBindingComponent;

public class SearchToolbarBindingImpl2 extends SearchToolbarBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the navigation image and slot 2 the search view; the constructor casts them in
        // the order search view, toolbar, image.
        sViewsWithIds.put(R.id.toolbar_navigation_iv, 1);
        sViewsWithIds.put(R.id.search_view, 2);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    public SearchToolbarBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SearchToolbarBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SearchView) bindings[2]
                , (Toolbar) bindings[0]
                , (ImageView) bindings[1]
        );
        // The toolbar is the root, so its mapping tag is cleared before setRootTag stores this
        // binding on it.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
