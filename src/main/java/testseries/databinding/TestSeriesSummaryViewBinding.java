/*
 * Binds the test series summary layout to MultiCardBindingBase. mapBindings fills a nineteen-slot
 * array with the root at slot 0. Slots 1 to 18 are cast and passed to the parent in index order;
 * among them are the header, list, banner, three card views with their images and titles, the
 * bottom layout and the footer. The constructor then clears the root tag, registers the binding
 * and requests a rebind. After that the dirty flags only record a pending rebind, since no
 * variable is stored and executeBindings writes nothing.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding of layout/test_series_summary_view.
 */
public class TestSeriesSummaryViewBinding extends testseries.databinding.MultiCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.list_rv, 2);
        sViewsWithIds.put(R.id.banner_iv, 3);
        sViewsWithIds.put(R.id.layout, 4);
        // Slots 5 to 9 and 15 have no id entry here, so this map does not locate them. For
        // example, slot 5 (a CardView) and slot 15 (an ImageView) are left to mapBindings' own
        // lookup.
        sViewsWithIds.put(R.id.second_iv, 10);
        sViewsWithIds.put(R.id.second_title_tv, 11);
        sViewsWithIds.put(R.id.third_iv, 12);
        sViewsWithIds.put(R.id.third_title_tv, 13);
        sViewsWithIds.put(R.id.second_card, 14);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.third_card, 17);
        sViewsWithIds.put(R.id.footer_view, 18);
    }

    public long dirtyFlags = -1;

    public TestSeriesSummaryViewBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 19 must exceed the highest slot used, 18 for the footer view, or the array
        // would be too short for the constructor's bindings[18] cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private TestSeriesSummaryViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.view.View) bindings[18]);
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
        // Returns true for any variable id without storing the value, so setting a variable never
        // marks the binding dirty.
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
