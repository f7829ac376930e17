/*
 * Binds the practice analysis header row. The ten id'd views go to slots 1 to 10 and the row's
 * ConstraintLayout root to slot 0, and all of them are passed to ItemDetailBinding. It carries no
 * variables, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * The binding of course_practice_analysis_item_header, the practice analysis' header row: its
 * root is the row's layout, the other views are found by their ids.
 */
public class ItemDetailBindingImpl extends ItemDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.badge_view, 4);
        sViewsWithIds.put(R.id.arrow_view, 5);
        sViewsWithIds.put(R.id.value_view, 6);
        sViewsWithIds.put(R.id.time_view, 7);
        sViewsWithIds.put(R.id.score_view, 8);
        sViewsWithIds.put(R.id.accuracy_view, 9);
        sViewsWithIds.put(R.id.attempts_view, 10);
    }

    public long dirtyFlags = -1;

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the root plus ten ids; mapBindings fills each slot from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * This constructor is public, so it also accepts an array a caller has already mapped. That
     * array needs at least 11 slots holding the expected view types, otherwise the index or a cast
     * fails.
     */
    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], goes seventh as rootLayout, after value_view. The order follows
        // ItemDetailBinding's constructor rather than slot order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        // rootLayout is the same view as bindings[0]; its tag is cleared before setRootTag records
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Reads the flag under the lock that executeBindings and invalidateAll use to write
            // it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
