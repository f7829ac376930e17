/*
 * Binds a layout's root and seven child views with ids, handing those views to the superclass
 * constructor, which keeps them. The static table links each view id to a slot in the array
 * mapBindings returns, and the private constructor casts each slot to its widget type.
 * invalidateAll then queues a rebind. With no variable or observed field, a rebind only clears the
 * dirty flag.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.masterclass.R;

/**
 * Binding of layout/item_upcoming_classes.
 */
public class ItemUpcomingClassesBinding extends bindings.ItemUpcomingClassesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to an array index; index 0 is kept for the root, so the ids take 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.cv_date, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.live_status, 6);
        sViewsWithIds.put(R.id.reminder_icon, 7);
    }

    public long dirtyFlags = -1;

    public ItemUpcomingClassesBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 is the root plus the seven mapped views; for example, the view with
        // R.id.tv_month lands in bindings[4] and becomes the fourth view argument below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemUpcomingClassesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout or construction throws
        // ClassCastException; a mapped id missing from the layout leaves its slot null.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]);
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
