/*
 * Binds doubt_user_include. mapBindings fills an eight-slot array, and the private constructor
 * casts each slot and hands them to the superclass in slot order. There are no variables or
 * observed fields, so one dirty flag is the only state.
 */
package doubtbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_doubt.R;

/**
 * Binding of layout/doubt_user_include.
 */
public class DoubtUserIncludeBinding extends app.doubt.databinding2.DoubtUserBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 to 4 are found by id here (user_name_tv, badge_view and date_tv). Slots 1, 5, 6
     * and 7 must be matched by mapBindings through the layout's binding tags, and an unmatched
     * slot reaches the superclass as null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_name_tv, 2);
        sViewsWithIds.put(R.id.badge_view, 3);
        sViewsWithIds.put(R.id.date_tv, 4);
    }

    public long dirtyFlags = -1;

    public DoubtUserIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DoubtUserIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type: for example, slot 2 (user_name_tv) is a TextView and
        // slot 3 (badge_view) a plain View. A view of another class in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[7]);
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
        // Clearing the flag is all a rebind does; no view is updated from data.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
