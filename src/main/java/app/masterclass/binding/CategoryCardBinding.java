/*
 * Builds the category card binding from an inflated view tree. mapBindings places the root at slot
 * 0 and the six id-matched views at slots 1 to 6, and the array constructor hands those slots to
 * the base class in the base's own parameter order. The layout binds no variables, so dirtyFlags
 * is the only state: invalidateAll marks it dirty and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.masterclass.R;

/**
 * The architecture component DataBinding implementation
 */
public class CategoryCardBinding extends CategoryCardBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public final MaterialCardView root;

    /**
     * Starts at -1, a nonzero value, so the binding counts as pending before its first pass. Every
     * read and write happens under the binding's own lock.
     */
    public long dirtyFlags = -1;


    public CategoryCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 for the root plus one for each of the six ids in viewsWithIds. The
        // array is built inside the argument because this(...) must be the first statement.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // The layout has no include tags, so mapBindings receives null for them.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_date_month, 1);
        viewsWithIds.put(R.id.tv_date, 2);
        viewsWithIds.put(R.id.tv_month, 3);
        viewsWithIds.put(R.id.tv_category, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.iv_arrow, 6);
    }


    public CategoryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
        this.root = (MaterialCardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
