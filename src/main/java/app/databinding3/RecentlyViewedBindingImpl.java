/*
 * Binds the recently viewed section from eight slots. The ConstraintLayout root is slot 0 and is
 * passed up as `rootLayout`. Seven children come from the ids in `sViewsWithIds`. Unlike the card
 * bindings, no separate root field is kept. Invalidation and execution only touch a dirty bit, as
 * no data is bound.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_tb_super.R;

public class RecentlyViewedBindingImpl extends RecentlyViewedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 7; slot 0 is left for the root.
        sViewsWithIds.put(R.id.horizontal_line, 1);
        sViewsWithIds.put(R.id.recently_viewed_heading, 2);
        sViewsWithIds.put(R.id.zaltetia_logo, 3);
        sViewsWithIds.put(R.id.items_rv, 4);
        sViewsWithIds.put(R.id.circle_indicator_ll, 5);
        sViewsWithIds.put(R.id.view_all_btn, 6);
        sViewsWithIds.put(R.id.download_tv, 7);
    }

    public RecentlyViewedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must exceed the highest slot, 7, used by the download text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RecentlyViewedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is cast to the base parameter type in that class's order, so the two
        // ConstraintLayout slots, 0 and 6, must not be swapped.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // The root reaches the base class as `rootLayout`, so its tag is cleared through that
        // field.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-bits-set initial value with one bit and then schedules a
                // pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, and its value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
