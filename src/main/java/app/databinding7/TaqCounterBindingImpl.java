/*
 * Binds a LinearLayout-rooted layout holding a CardView and three TextViews, with no variables or
 * observed fields. mapBindings fills five slots, with the root at 0 and the four ids at 1 to 4.
 * The long constructor passes all five to TaqCounterBinding. After that only dirtyFlags changes:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class TaqCounterBindingImpl extends TaqCounterBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the mapped views array
    static {
        // Slot 0 is the root, so these ids start at 1 and the count passed to mapBindings is 5.
        viewIds.put(R.id.toolbar_title_tv, 1);
        viewIds.put(R.id.toolbar_sub_title, 2);
        viewIds.put(R.id.taq_count_cv, 3);
        viewIds.put(R.id.taq_counter_tv, 4);
    }

    public TaqCounterBindingImpl(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 5, includes, viewIds));
    }

    /**
     * taq_count_cv becomes cardView, toolbar_title_tv becomes titleView, toolbar_sub_title becomes
     * subtitleView and taq_counter_tv becomes counterView.
     */
    public TaqCounterBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] views) {
        // The order follows the base constructor, not the index: 3, 1, 2, 0, 4. The root
        // LinearLayout at index 0 fills counterLayout.
        super(bindingComponent, viewRoot, 0,
                (CardView) views[3],
                (TextView) views[1],
                (TextView) views[2],
                (LinearLayout) views[0],
                (TextView) views[4]);
        // counterLayout is the root, so this clears the root's tag before setRootTag attaches the
        // binding.
        counterLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
