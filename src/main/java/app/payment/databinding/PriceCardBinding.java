/*
 * Concrete price card binding. It maps nine views, keeps the root ConstraintLayout in its own
 * field and passes the other eight to BasePriceCardBinding. Slot 0 is the root, and slots 1 to 8
 * come from the id table. For example, divider_dashed at slot 6 becomes the base's divider field.
 * No variables are bound, so executeBindings only resets the dirty flag that invalidateAll sets.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class PriceCardBinding extends BasePriceCardBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * -1 keeps the binding pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PriceCardBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 9 covers the root at slot 0 plus the eight id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public PriceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the divider first, so slot 6 leads. Then come last_chance_tv from slot 8,
        // new price 3, old price 4, percent image 2, percent text 5, timer 7 and title 1.
        super(bindingComponent, root, 0, (View) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[5], (ImageView) bindings[7], (TextView) bindings[1]);
        // The root is not a base field, so it is assigned here after super returns.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        // Called only after rootLayout is set, so the scheduled bind sees every field.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.percent_iv, 2);
        sViewsWithIds.put(R.id.new_price_tv, 3);
        sViewsWithIds.put(R.id.old_price_tv, 4);
        sViewsWithIds.put(R.id.percentTv, 5);
        sViewsWithIds.put(R.id.divider_dashed, 6);
        sViewsWithIds.put(R.id.timer_iv, 7);
        sViewsWithIds.put(R.id.last_chance_tv, 8);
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
