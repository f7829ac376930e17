/*
 * Binds the add_doubt_category_activity layout onto SimilarDoubtsBindingBase. mapBindings fills
 * eight slots: the root at 0 and seven views with ids at 1 to 7. The private constructor casts
 * each slot to the type the base class expects, in the order of the base class's parameters. The
 * layout holds no variables, so binding only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

/**
 * Binding of layout/add_doubt_category_activity.
 */
public class AddDoubtCategoryActivityBinding extends app.doubt.databinding.SimilarDoubtsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers set the order of the constructor casts: close icon 1, list 2, post
        // button 3, then the loading view, the find view and the two texts.
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.post_btn, 3);
        // Slots 4 and 5 are cast only to View, so the base class sees them as plain views whatever
        // widget the layout uses.
        sViewsWithIds.put(R.id.loading_similar_doubt_cat, 4);
        sViewsWithIds.put(R.id.similar_doubts_find_view, 5);
        sViewsWithIds.put(R.id.similar_doubt_text, 6);
        sViewsWithIds.put(R.id.no_doubt_find_tv, 7);
    }

    public long dirtyFlags = -1;

    public AddDoubtCategoryActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids above. sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddDoubtCategoryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind runs executeBindings, which resets the flag to 0.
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
            // True from construction until executeBindings has run once.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
