/*
 * Binds a toolbar layout: a ConstraintLayout root holding a back arrow, a title, a SearchView and
 * a language icon, all mapped by id. mapBindings fills five slots; the root is kept in rootLayout
 * and the rest go to SearchToolbarBinding. The dirty-flag methods only set, test and clear
 * mDirtyFlags.
 */
package app.databinding7;

import android.view.View;

import com.dornerio.tbapp.ui.R;

public class ToolbarSearchBinding extends app.databinding7.SearchToolbarBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids fill slots 1 to 4 in this order; slot 0 is the root.
        sViewsWithIds.put(R.id.back_arrow_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.action_search, 3);
        sViewsWithIds.put(R.id.lang_ic, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToolbarSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SearchToolbarBinding's order is followed, so slot 3 (action_search) comes first, then
        // slots 1, 4 and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        // The root is kept here because SearchToolbarBinding has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to 0x1L and schedules the first rebind.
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
    public void executeBindings() {
        synchronized(this) {
            // Clears pending work without setting any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
