/*
 * Binds an environment list row. The one-argument constructor collects the row's views into a
 * four-slot array, and the second constructor hands slots 1 to 3 to the inherited handles and
 * keeps slot 0 as the root layout. The layout has no variables or observable fields, so
 * setVariable accepts any id, onFieldChange never reports a change and executeBindings only resets
 * the dirty flag.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.login.R;

public class EnvironmentItemBindingImpl extends EnvironmentItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdsSparse;
    static {
        viewIdsSparse = new SparseIntArray();
        viewIdsSparse.put(R.id.check_iv, 1);
        viewIdsSparse.put(R.id.flavor_tv, 2);
        viewIdsSparse.put(R.id.domain_tv, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public long dirtyFlags = -1L;

    public EnvironmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 for the root and one for each id in viewIdsSparse, at indexes 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsSparse));
    }
    public EnvironmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.containerLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag after mapping so it no longer holds a layout marker; setRootTag
        // then stores this binding on the root so it can be looked up later.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and schedules a rebind, so a new row reports pending bindings
        // until its first pass.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
