/*
 * Concrete binding for the card layout. It maps its views by id into slot positions, hands them to
 * CardTextImageBinding and tracks one dirty flag. There are no variables and no observed fields,
 * so executeBindings only clears the flag.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_study_module.R;

import androidx.databinding.DataBindingComponent;

public class CardTextImageBindingImpl extends CardTextImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: R.id.titleTv goes to slot 1 (titleTv2) and
     * R.id.viewIv to slot 2 (imageView). Slot 0 holds the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.viewIv, 2);
    }

    public CardTextImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array length of 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CardTextImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag that mapBindings read on the root card. setRootTag then records this
        // binding on the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the instance lock because hasPendingBindings and executeBindings
                // read and clear the same field.
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Sets no view properties; clearing the flag is the whole rebind.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public  long pendingFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so no flag is set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local fields were registered, so no field change asks for a rebind.
        return false;
    }
}
