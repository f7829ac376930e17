/*
 * Binds a layout of 21 views with no variables. The two-argument constructor has mapBindings
 * collect the root into slot 0 and each id in sViewsWithIds into slots 1 to 20. The array
 * constructor casts these for AbstractCheckoutBinding, keeps the root as rootLayout, records the
 * binding on the root and marks it dirty. The rebind cycle then only moves mDirtyFlags between 1
 * after invalidateAll and 0 after executeBindings.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.payment.R;

import androidx.databinding.DataBindingComponent;

public class EmiOptionsBinding2 extends AbstractCheckoutBinding {

    /**
     * No included layouts are registered, so mapBindings relies on the id table alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Slots run from 1 to 20 without gaps or repeats; a repeated slot would let one view
        // overwrite another in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coachitem_cv, 1);
        sViewsWithIds.put(R.id.instalment_layout_container, 2);
        sViewsWithIds.put(R.id.tv_pay_in_part_title, 3);
        sViewsWithIds.put(R.id.cl_next_instalment, 4);
        sViewsWithIds.put(R.id.iv_next_instalment, 5);
        sViewsWithIds.put(R.id.next_instalment_tv, 6);
        sViewsWithIds.put(R.id.tv_instalment_rate, 7);
        sViewsWithIds.put(R.id.tv_next_instalment_price, 8);
        sViewsWithIds.put(R.id.tv_pay_via_emi, 9);
        sViewsWithIds.put(R.id.tv_how_it, 10);
        sViewsWithIds.put(R.id.next_class_arrow, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.point1_iv, 13);
        sViewsWithIds.put(R.id.point1_tv, 14);
        sViewsWithIds.put(R.id.point2_iv, 15);
        sViewsWithIds.put(R.id.point2_tv, 16);
        sViewsWithIds.put(R.id.point3_iv, 17);
        sViewsWithIds.put(R.id.point3_tv, 18);
        sViewsWithIds.put(R.id.rv_emi_options, 19);
        sViewsWithIds.put(R.id.btn_continue, 20);
    }

    public EmiOptionsBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 21 is the highest slot, 20, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public EmiOptionsBinding2(
            DataBindingComponent dataBindingComponent, View view,
            Object bindings[])
    {
        // Arguments follow AbstractCheckoutBinding's parameter order rather than slot order:
        // btn_continue from slot 20 comes first, then cl_next_instalment from slot 4 and
        // coachitem_cv from slot 1.
        super(
                dataBindingComponent, view, 0,
                (Button)bindings[20],
                (ConstraintLayout)bindings[4],
                (CardView)bindings[1],
                (ConstraintLayout)bindings[2],
                (ImageView)bindings[5],
                (LinearLayout)bindings[12],
                (ImageView)bindings[11],
                (TextView)bindings[6],
                (ImageView)bindings[13],
                (TextView)bindings[14],
                (ImageView)bindings[15],
                (TextView)bindings[16],
                (ImageView)bindings[17],
                (TextView)bindings[18],
                (RecyclerView)bindings[19],
                (TextView)bindings[10],
                (TextView)bindings[7],
                (TextView)bindings[8],
                (TextView)bindings[3],
                (TextView)bindings[9]
        );
        rootLayout = (ConstraintLayout)bindings[0];
        // Clears the layout tag on the root before setRootTag(view) records this binding on it.
        rootLayout.setTag(null);
        setRootTag(view);
        // Leaves mDirtyFlags at 1 and asks the framework to run executeBindings later, so the new
        // binding reports pending work until then.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, as the class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, because 0 was passed as the count.
        return false;
    }
}
