/*
 * Binds a date card. mapBindings fills seven slots, with the card root at 0 and six id-matched
 * views at 1 to 6. The constructor passes the six views to the parent class and keeps the root
 * itself. No variables are bound, so dirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings is true while it is
 * nonzero.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.masterclass.R;

/**
 * The architecture component DataBinding implementation
 */
public class DateCardBinding extends CardItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public final MaterialCardView root;

    public long dirtyFlags = -1;


    public DateCardBinding(DataBindingComponent bindingComponent, View root) {
        // 7 = one root slot plus the six ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_date_month, 1);
        viewsWithIds.put(R.id.tv_date, 2);
        viewsWithIds.put(R.id.tv_month, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.iv_notification, 5);
        viewsWithIds.put(R.id.iv_arrow, 6);
    }


    public DateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order: the slot 1 card first, then the slot 6
        // arrow and the slot 5 notification icon, then slots 2, 3 and 4 for the date, month and
        // title text.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
        this.root = (MaterialCardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first executeBindings pass, which resets it to 0.
        invalidateAll();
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
