/*
 * Exposes the search row's icon and text views as fields and runs the data-binding dirty-flag
 * cycle with no values to apply. The public constructor maps the views, the private one passes
 * them to the base, registers the binding on the root and then calls invalidateAll.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

/**
 * Binding of layout/onboarding_search_item: the row's icon and text.
 */
public class SearchCardBinding extends databinding.OnboardingSearchItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root, so the highest
        // slot here (2) needs the count of 3 passed below.
        sViewsWithIds.put(R.id.search_icon_iv, 1);
        sViewsWithIds.put(R.id.search_text_tv, 2);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1, and
     * executeBindings brings it back to 0.
     */
    public long dirtyFlags = -1;

    public SearchCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fail with ClassCastException at construction if either id is a different view
        // type in the layout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules a binding pass instead of binding at once, so hasPendingBindings reports true
        // until that pass runs.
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
        // Accepts any variable id but stores nothing, so executeBindings never has a value to
        // apply.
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
