/*
 * Maps the card body include into eight slots and passes slots 1 to 7, cast in order, to
 * DoubtCardBindingBase; slot 0 is the root. The three image views are found by id, and the text,
 * container, count and empty views by binding tag. No data is bound, so the dirty flag only
 * records that a rebind was requested.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

/**
 * Binding of layout/similar_doubt_metadata_include.
 */
public class DoubtCardBinding extends app.doubt.databinding.DoubtCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // first_iv, second_iv and third_iv take slots 3, 4 and 5, which the constructor casts to
        // ImageView and stores as firstIv, secondIv and thirdIv.
        sViewsWithIds.put(R.id.first_iv, 3);
        sViewsWithIds.put(R.id.second_iv, 4);
        sViewsWithIds.put(R.id.third_iv, 5);
    }

    public long dirtyFlags = -1;

    public DoubtCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root plus seven views, so the highest slot used is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DoubtCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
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
        // Reports every variable id as handled while storing nothing.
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
