/*
 * Binds an inflated layout with a ConstraintLayout root to the four views AlertBinding exposes.
 * The static id table tells ViewDataBinding.mapBindings which array slot each view with an id
 * fills, and the array constructor casts those slots into fields. The binding holds no variables,
 * so the dirty flag only records whether a requested rebind has yet to run.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class AlertBindingImpl extends AlertBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        includes = null;
        // Maps layout ids to slots in the mapBindings array. Slot 0 is the tagged root, so the ids
        // start at slot 1.
        final SparseIntArray viewsWithIds2 = viewsWithIds = new SparseIntArray();
        viewsWithIds2.put(R.id.alertIv, 1);
        viewsWithIds2.put(R.id.titleTv, 2);
        viewsWithIds2.put(R.id.subTitleTv, 3);
        viewsWithIds2.put(R.id.renewBtn, 4);
    }
    
    public AlertBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, AlertBindingImpl.includes, AlertBindingImpl.viewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public AlertBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The slots are not in parameter order: renewButton takes slot 4 and titleView takes slot
        // 2, following the id table above.
        super(dataBindingComponent, view, 0, (ImageView)array[1], (TextView)array[4], (TextView)array[3], (TextView)array[2]);
        // All bits set marks everything dirty until invalidateAll below sets the flag to 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        // Tags the root view with this binding, after its plain layout tag has been cleared, so
        // the binding can later be found from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, since this binding has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
