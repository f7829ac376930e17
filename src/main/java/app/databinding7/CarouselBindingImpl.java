/*
 * Binds a ConstraintLayout-rooted layout that holds a scroll host, a RecyclerView and a
 * LinearLayout, and has no variables or observed fields. The short constructor has mapBindings
 * fill a four-slot array. The long one passes the three child views to ScrollableListBinding and
 * keeps the root itself. invalidateAll sets dirtyFlags and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import com.dornerio.tbapp.ui.R;

public class CarouselBindingImpl extends ScrollableListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the mapped views array
    static {
        // Slot 0 holds the root, so ids start at 1 and mapBindings gets a count of 4.
        viewIds.put(R.id.host, 1);
        viewIds.put(R.id.pager, 2);
        viewIds.put(R.id.circle_indicator_ll, 3);
    }

    public CarouselBindingImpl(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 4, includes, viewIds));
    }

    public CarouselBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] views) {
        // Arguments follow the base constructor's order (containerLayout, scrollHost, listView),
        // so the indexes run 3, 1, 2. An id absent from the layout leaves a null slot.
        super(bindingComponent, viewRoot, 0,
                (LinearLayout) views[3],
                (NestedScrollableHost) views[1],
                (RecyclerView) views[2]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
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

    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
