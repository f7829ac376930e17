/*
 * Binds a draft doubt's header row. mapBindings fills three slots, and the constructor passes slot
 * 1 as the date TextView and slot 2 as the menu ImageView to the superclass, then clears their
 * tags. No variables exist, so the dirty flag is the only state.
 */
package doubtbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_doubt.R;

/**
 * Binding of layout/draft_doubt_information, the header of a draft doubt row: its date and the
 * menu icon.
 */
public class DraftDoubtInformationBinding extends app.doubt.databinding2.DraftDoubtHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, slots 1 and 2 are found only through the views' binding tags in the
     * layout; a view without one arrives as null.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    public DraftDoubtInformationBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the date text and the menu icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DraftDoubtInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // These views were found by their tags, so the tags are cleared once mapping is done, like
        // the root's.
        dateTv.setTag(null);
        menuIv.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first, empty, rebind.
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
