/*
 * Binds a three-view layout with no variables or includes. mapBindings fills slots 0 to 2, which
 * go to AbstractSimilarDoubtBinding in index order. invalidateAll then sets mDirtyFlags and asks
 * for a rebind, and executeBindings does nothing but clear the flags.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.doubt.R;

public class SimilarDoubtItemBinding extends AbstractSimilarDoubtBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Two ids take slots 1 and 2, and the root takes slot 0, so mapBindings is asked for 3
        // slots.
        viewIdMap.put(R.id.similarDoubtIv, 1);
        viewIdMap.put(R.id.similar_doubt_tv, 2);
    }
    // dirty bits; every bit is set until the first rebind
    public long mDirtyFlags = -1L;

    public SimilarDoubtItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public SimilarDoubtItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Unlike most classes here, the slots are passed in plain index
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last so the binding starts with work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is bit 0, the first bit above zero local field slots.
                mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value and keeps nothing.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean, since no view values are bound here.
            mDirtyFlags = 0;
        }
    }
}
