/*
 * Binds a ConstraintLayout holding a text view and a plain view, without includes, to the
 * superclass. mapBindings fills a three-slot array, and the second constructor casts slots 2 and 1
 * for the superclass. dirtyFlags, under the instance lock, is the only state: invalidateAll sets
 * it to 2 and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class MonthBinding extends TitleDividerBinding {

    /**
     * Null since no layout is included.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The root at slot 0 and these two slots make the three slots requested below.
        VIEWS_WITH_IDS.put(R.id.view2, 1);
        VIEWS_WITH_IDS.put(R.id.tv_month, 2);
    }

    public final ConstraintLayout rootLayout;


    /**
     * -1, so the binding is pending until it has been bound once.
     */
    public long dirtyFlags = -1;

    public MonthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public MonthBinding(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // The text view from slot 2 comes before the plain view from slot 1, matching the
        // superclass parameters.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the scan tag.
        this.rootLayout.setTag(null);

        // Stores the binding on its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass only resets the flag.
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There are no child bindings, so a zero flag means nothing is pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Follows the flag update, so the scheduled pass finds the binding dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always true; the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind.
        return false;
    }
}
