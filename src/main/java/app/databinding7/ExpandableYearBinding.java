/*
 * Connects an inflated layout to the eight view fields of YearListBinding, among them a
 * ProgressBar, a RecyclerView and a Group. The first constructor has mapBindings collect eight
 * views; the second casts each slot to its widget type, clears the root's tag, registers the
 * binding on the root view and calls invalidateAll. After that, dirtyFlags under the object's lock
 * alone decides what hasPendingBindings reports, and no view is written.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

public class ExpandableYearBinding extends YearListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progress_bar, 1);
        viewsWithIds.put(R.id.year_TV, 2);
        viewsWithIds.put(R.id.pypCount, 3);
        viewsWithIds.put(R.id.show_hide_icon, 4);
        viewsWithIds.put(R.id.year_sublist_RV, 5);
        viewsWithIds.put(R.id.loadMore_TV, 6);
        // Seven ids fill slots 1 to 7, with slot 0 for the root, which is why mapBindings is asked
        // for 8 slots.
        viewsWithIds.put(R.id.view_more_group, 7);
    }

    public ExpandableYearBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public ExpandableYearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes loadMoreText first, so slot 6 leads; the rest follow its parameter
        // order, for example slot 0 as rootLayout and slot 2 as yearText.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (TextView) bindings[3], (ImageView) bindings[4], (Group) bindings[7], (RecyclerView) bindings[5], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 reads as pending until executeBindings() zeroes it.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }
}
