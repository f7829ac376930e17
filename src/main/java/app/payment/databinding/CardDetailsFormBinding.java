/*
 * Binds a card-entry layout that has no variables. The two-argument constructor has
 * ViewDataBinding.mapBindings walk the inflated views into a 16-slot array, with the root at slot
 * 0 and each id in sViewsWithIds at its listed slot. The array constructor then casts those slots
 * into CardFormBinding's fields and keeps the root as rootCard. After that, the binding cycle only
 * tracks mDirtyFlags: invalidateAll sets it to 1 and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dornerio.tbapp.payment.R;

import androidx.databinding.DataBindingComponent;

public class CardDetailsFormBinding extends CardFormBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 by the field initializer, which runs only after the super constructor returns. The
     * invalidateAll call at the end of the array constructor then replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    public final CardView rootCard;

    public CardDetailsFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // The size 16 is one more than the highest slot in sViewsWithIds, which is 15, so every
        // listed view fits.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label1, 1);
        sViewsWithIds.put(R.id.ti_card_number, 2);
        sViewsWithIds.put(R.id.et_card_number, 3);
        sViewsWithIds.put(R.id.iv_card_type, 4);
        sViewsWithIds.put(R.id.tv_label2, 5);
        sViewsWithIds.put(R.id.ti_expiry_on, 6);
        sViewsWithIds.put(R.id.et_expiry_on, 7);
        sViewsWithIds.put(R.id.tv_label3, 8);
        sViewsWithIds.put(R.id.iv_info, 9);
        sViewsWithIds.put(R.id.ti_cvv, 10);
        sViewsWithIds.put(R.id.et_cvv, 11);
        sViewsWithIds.put(R.id.tv_label4, 12);
        sViewsWithIds.put(R.id.ti_name, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.btn_proceed, 15);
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
            if(mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CardDetailsFormBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            Object bindings[])
    {
        // Casts follow CardFormBinding's parameter order, not slot order: btn_proceed from slot 15
        // comes first, then et_card_number from slot 3. The 0 is the count of observed local
        // fields.
        super(
                dataBindingComponent,
                root, 0,
                (Button)bindings[15],
                (TextInputEditText)bindings[3],
                (TextInputEditText)bindings[11],
                (TextInputEditText)bindings[7],
                (TextInputEditText)bindings[14],
                (ImageView)bindings[4],
                (ImageView)bindings[9],
                (TextInputLayout)bindings[2],
                (TextInputLayout)bindings[10],
                (TextInputLayout)bindings[6],
                (TextInputLayout)bindings[13],
                (TextView)bindings[1],
                (TextView)bindings[5],
                (TextView)bindings[8],
                (TextView)bindings[12]
        );
        rootCard = (CardView)bindings[0];
        rootCard.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after rootCard is set and J has run.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local field is observed.
        return false;
    }
}
