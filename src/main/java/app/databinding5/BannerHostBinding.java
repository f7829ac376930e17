/*
 * Binds a layout whose ConstraintLayout root holds a NestedScrollableHost and a RecyclerView, and
 * passes all three views up to BaseNestedScrollBinding. The static viewIdMap tells mapBindings
 * which slot of the bindings array each view with an id goes to, and the second constructor casts
 * those slots. Nothing is bound to data, so dirtyFlags only moves between 0x1 after invalidateAll
 * and 0 after executeBindings. hasPendingBindings reports which of those two calls came last.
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

public class BannerHostBinding extends BaseNestedScrollBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Slot 0 is the root, so R.id.host lands at 1 and R.id.banner_rv at 2; that is why
        // mapBindings asks for 3 slots below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.host, 1);
        viewIdMap.put(R.id.banner_rv, 2);
    }
    /**
     * Begins as -1 with all 64 bits set, then the constructor's invalidateAll overwrites it with
     * 0x1.
     */
    public long dirtyFlags = -1L;

    public BannerHostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public BannerHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (NestedScrollableHost) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because no view takes a bound expression here.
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
