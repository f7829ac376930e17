/*
 * Binds a layout whose ConstraintLayout root holds a NestedScrollableHost and a horizontal
 * RecyclerView. The constructor passes the RecyclerView and the host to HostBindingBase in that
 * order and keeps the root here as rootLayout. mapBindings fills three slots guided by viewIdMap.
 * No data is bound, so the flag methods only track whether invalidateAll has been called since the
 * last executeBindings.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import com.dornerio.tbapp.tb_super.R;

public class HostBinding extends HostBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.host, 1);
        // R.id.host fills slot 1 and R.id.horizontalRv slot 2, while the root takes slot 0.
        viewIdMap.put(R.id.horizontalRv, 2);
    }
    /**
     * Starts at -1 but is reset to 0x1 by invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public HostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public HostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (NestedScrollableHost) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
