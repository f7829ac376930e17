/*
 * Maps the year row's five views into the base class's fields and runs a binding cycle with
 * nothing to bind. The public constructor looks up six slots (the root and five ids), and the
 * private one passes them to the base, clears the root's layout tag and registers the binding.
 * invalidateAll queues one rebind, whose executeBindings only resets the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

/**
 * Binding of layout/item_pyp_individual_yearwise_target: the root in slot 0 and five ids in slots 1 to 5.
 */
public class YearSublistBinding extends YearListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table is filled once, when the class loads. Slot numbers must stay between 1 and 5
        // to fit the count of 6 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.year_TV, 1);
        sViewsWithIds.put(R.id.show_hide_icon, 2);
        sViewsWithIds.put(R.id.year_sublist_RV, 3);
        sViewsWithIds.put(R.id.loadMore_TV, 4);
        sViewsWithIds.put(R.id.view_more_group, 5);
    }

    public long dirtyFlags = -1;

    public YearSublistBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: bindings[0] is the root and bindings[1] to bindings[5] are the ids put in the
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private YearSublistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order (slot 2 comes
        // first). Each cast throws at construction if its view has another type.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3],
                (Group) bindings[5], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Queues the pass that executeBindings performs; the flag set just before keeps
        // hasPendingBindings true until then.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock ends the pending state that invalidateAll started.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
