/*
 * Binds a grid of stat items, made of three item containers and four count and label text pairs,
 * all found by id, with no includes or variables. mapBindings fills twelve slots: slot 0 is the
 * root and slots 1 to 11 are the ids in table order. The second constructor passes slots to the
 * parent in the parent's own order, starting with the fourth item's pair (slots 10 and 11) and
 * ending with the second item's pair (6 and 7). The dirty-flag methods only record whether a bind
 * pass is due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class StatsItemsBinding extends StatsGridBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Each put ties an id to the slot its view fills. Eleven ids plus the root give the count
        // of 12 used below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_one, 1);
        viewsWithIds.put(R.id.item_two, 2);
        viewsWithIds.put(R.id.item_three, 3);
        viewsWithIds.put(R.id.item_one_count_tv, 4);
        viewsWithIds.put(R.id.item_one_tv, 5);
        viewsWithIds.put(R.id.item_two_count_tv, 6);
        viewsWithIds.put(R.id.item_two_tv, 7);
        viewsWithIds.put(R.id.item_three_count_tv, 8);
        viewsWithIds.put(R.id.item_three_tv, 9);
        viewsWithIds.put(R.id.item_four_count_tv, 10);
        viewsWithIds.put(R.id.item_four_tv, 11);
    }

    /**
     * The root layout from slot 0, held here rather than in the parent.
     */
    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public StatsItemsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public StatsItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the item-four texts, each item is passed as container view, count text, then label
        // text: item one uses slots 1, 4, 5, item three uses 3, 8, 9, and item two uses 2, 6, 7.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (android.view.View) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (android.view.View) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (android.view.View) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the root is stored.
        this.root.setTag(null);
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
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit, which executeBindings clears back to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every change report for any field id.
        return false;
    }
}
