/*
 * Wires a terms-and-conditions layout. It keeps two ConstraintLayouts itself, the root from slot 0
 * and a second one from slot 1, and passes slots 2 to 6 to the base class. The constructor clears
 * the tags on both of its own layouts, then attaches this binding to the root view and requests a
 * first pass. No variables are bound, so executeBindings only resets the dirty flag.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.payment.R;

public class TermsAndConditionsBinding2 extends TermsAndConditionsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout secondaryLayout;

    public TermsAndConditionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes cross icon, include view, shadow, list and title, so the slots are read
        // as 5, 2, 3, 6, 4 to match the id map below.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (View) bindings[2], (View) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id entry in the map, so mapBindings fills it from the binding tag on that
        // view. That tag is then cleared, just like the root's.
        this.secondaryLayout = (ConstraintLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Ids cover slots 2 to 6 only; slots 0 and 1 come from tags.
        viewsWithIds.put(R.id.include2, 2);
        viewsWithIds.put(R.id.shadow, 3);
        viewsWithIds.put(R.id.title_tv, 4);
        viewsWithIds.put(R.id.cross_icon, 5);
        viewsWithIds.put(R.id.terms_and_conditions_rv, 6);
    }

    public TermsAndConditionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: indices 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing; the layout has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
