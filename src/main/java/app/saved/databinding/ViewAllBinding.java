/*
 * Builds a ViewAllBaseBinding over a ConstraintLayout root and four id-tagged views, with no
 * includes, variables or observed fields. mapBindings fills a five-slot array once. The array
 * constructor casts the slots into the base fields, tags the root and marks the binding dirty;
 * each later rebind only clears that flag.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ViewAllBinding extends ViewAllBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 4 and slot 0 is the root, giving five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.saved_questions_list_rv, 1);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.view_all_ll, 2);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.view_all_tv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.view_all_iv, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order takes slots 1, 4, 2, 3: the RecyclerView, ImageView, LinearLayout and
        // TextView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings used for slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 serves as the invalidate-all bit because no fields are observed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that guards its writes.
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
        // Any id and value, null included, return true; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change marks the binding dirty.
        return false;
    }
}
