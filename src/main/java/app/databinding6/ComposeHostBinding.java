/*
 * Binds a layout whose root ConstraintLayout hosts one ComposeView. The short constructor maps the
 * root into a two-slot array, hands slot 1 to the superclass and keeps slot 0 as rootLayout, then
 * marks the binding dirty. No variables or observable fields are bound, so executeBindings only
 * clears dirtyFlags. hasPendingBindings is therefore true only between invalidateAll and the next
 * executeBindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;
import app.databinding5.ComposeContainerBinding;

public class ComposeHostBinding extends ComposeContainerBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ComposeView's id maps to slot 1 of the bindings array, and slot 0 holds the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.composeView, 1);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ComposeHostBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 2 covers slot 0 for the root and slot 1 for the ComposeView, and includes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ComposeHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 holds a view of another type, this cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (ComposeView)bindings[1]);


        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root view, so a later lookup from that view returns this
        // object.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false because no observable fields are registered, so a field change never triggers
     * a rebind through this method.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
