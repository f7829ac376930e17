/*
 * Binds a dashboard card with an icon, title, subtitle, description and action button. Five ids
 * fill slots 1 to 5 of a 6-slot array, and the private constructor casts each slot and passes them
 * in that order to the superclass. No includes or observed fields are set up, so the only state is
 * dirtyFlags. It is guarded by the object lock and cleared by executeBindings without touching the
 * views.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.masterclass.R;

/**
 * Binding of layout/item_live_view_all_for_dashboard.
 */
public class ItemLiveViewAllForDashboardBinding extends bindings.ItemLiveViewAllForDashboardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots in the same order as the constructor's arguments, from icon at 1 to
        // action_button at 5.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }

    public long dirtyFlags = -1;

    public ItemLiveViewAllForDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the root at slot 0 plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLiveViewAllForDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Swapping two TextView slots would still compile and run, but would silently mix up the
        // title, subtitle and description.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[5]);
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
        // Field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. hasPendingBindings then returns false until the
            // next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
