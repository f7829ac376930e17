/*
 * Binds a ConstraintLayout holding a LinearLayout, two image views and three text views, without
 * includes, to the superclass. mapBindings collects the views into a seven-slot array, which the
 * second constructor casts and passes up in the superclass's order. dirtyFlags, guarded by the
 * instance lock, is the sole state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class OfferBinding extends ActionItemBinding {

    /**
     * Null, as there are no includes.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Six IDs at slots 1 to 6 plus the root at 0 give the seven slots used below.
        VIEWS_WITH_IDS.put(R.id.offer_ll, 1);
        VIEWS_WITH_IDS.put(R.id.offer_icon_iv, 2);
        VIEWS_WITH_IDS.put(R.id.offer_descriptions_tv, 3);
        VIEWS_WITH_IDS.put(R.id.offer_endtime_tv, 4);
        VIEWS_WITH_IDS.put(R.id.claimed_count_tv, 5);
        VIEWS_WITH_IDS.put(R.id.claimed_users_iv, 6);
    }

    public final ConstraintLayout rootLayout;


    /**
     * -1 marks the new binding as pending.
     */
    public long dirtyFlags = -1;

    public OfferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public OfferBinding(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // For example, slot 5 goes first and slot 1, the LinearLayout, goes last.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (LinearLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the scan tag on the root.
        this.rootLayout.setTag(null);

        // Makes the binding retrievable from the root.
        setRootTag(root);
        // Sets the flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass consists only of this reset.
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
        // There are no included bindings, so the flag alone decides.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind for field changes.
        return false;
    }
}
