/*
 * Binds a layout of five id-mapped views under a ConstraintLayout root, with no variables or
 * observed fields. The two-argument constructor lets mapBindings fill a six-slot array, the array
 * constructor hands slots 1 to 5 to InfoTooltipBaseBinding and keeps slot 0 as rootLayout, then
 * invalidateAll leaves a rebind pending for executeBindings to clear.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class InfoTooltipBinding extends InfoTooltipBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow this map, not the order of the fields: title_tv is slot 2 and
        // info_iv slot 3, so the constructor reads bindings[3] for the info image before
        // bindings[2] for the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.info_iv, 3);
        sViewsWithIds.put(R.id.tooltip_arrow, 4);
        sViewsWithIds.put(R.id.tooltip_tv, 5);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public InfoTooltipBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public InfoTooltipBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast must match the view's real type; a mismatch throws ClassCastException during
        // construction.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (ImageView) bindings[4],
                (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Every id is acknowledged; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
