/*
 * Maps doubts_fragment into eight slots and passes slots 1 to 7, cast in order, to AppBarBinding:
 * slot 1 is the binding of an included ask_your_doubt_layout, and the rest are views found by id.
 * No data is bound; the dirty flag only marks that a rebind was requested, and executeBindings
 * clears it without touching the include.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

/**
 * Binding of layout/doubts_fragment.
 */
public class DoubtsFragmentBinding extends databinding.AppBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the view group holding the include; the included layout's binding lands in
        // slot 1 and is typed as ProfileSearchBaseBinding by the constructor's cast.
        sIncludes.setIncludes(0, new String[] {"ask_your_doubt_layout"}, new int[] {1}, new int[] {R.layout.ask_your_doubt_layout});
        // The ids map to slots 2 to 7; for instance, credits_tv takes slot 7 and is passed last,
        // as a TextView.
        sViewsWithIds.put(R.id.filter_iv, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.credits_layout, 6);
        sViewsWithIds.put(R.id.credits_tv, 7);
    }

    public long dirtyFlags = -1;

    public DoubtsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root, the include and the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DoubtsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (app.doubt.databinding.ProfileSearchBaseBinding) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observable is registered, so no field change is routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
