/*
 * Binds a search toolbar inside a ConstraintLayout root: a SearchView and a menu image, with no
 * variables. mapBindings fills three slots from the id table and the second constructor passes the
 * menu image, the search view and the root to the parent in that order. Invalidation sets one bit
 * and requests a rebind, and executeBindings only clears it, so binding changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class SearchToolbarBinding3 extends SearchBarBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two id views take slots 1 and 2; slot 0 is the root, hence the size of 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.menuButton_IV, 2);
    }

    public SearchToolbarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: menuButton_IV from slot 2, searchView from slot 1, then the root from slot
        // 0, which the parent stores as container.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SearchView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapping read from the root before setRootTag records this binding on
        // it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x1, the only flag in use, then schedules a rebind that just clears
                // it.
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
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
