/*
 * Binds a doubt-class row layout. The static id table maps eleven view ids to slots 1 to 11 of the
 * array filled by ViewDataBinding.mapBindings, with the root in slot 0, and the three-argument
 * constructor casts those slots for the superclass. The setters store data and bundle,
 * executeBindings only clears the dirty flags, and hasPendingBindings reports whether any flag is
 * set. Construction ends with invalidateAll, so a new instance reports pending bindings until its
 * first executeBindings.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

public class DoubtClassItemBindingImpl extends PracticeAnalysisBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each value is the id's slot in the mapBindings array; slot 0 is reserved for the root view.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.item_cl, 1);
        VIEW_IDS.put(R.id.imageView7, 2);
        VIEW_IDS.put(R.id.doubt_class_title_tv, 3);
        VIEW_IDS.put(R.id.module_tag, 4);
        VIEW_IDS.put(R.id.live_tag, 5);
        VIEW_IDS.put(R.id.download_state_view, 6);
        VIEW_IDS.put(R.id.doubt_class_date_tv, 7);
        VIEW_IDS.put(R.id.barrier1, 8);
        VIEW_IDS.put(R.id.reschedule_tv, 9);
        VIEW_IDS.put(R.id.seen_iv, 10);
        VIEW_IDS.put(R.id.bottom_divider, 11);
    }

    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1;

    public DoubtClassItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 12 is the array length: the root in slot 0 plus the eleven ids in VIEW_IDS, whose
        // highest slot is 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEW_IDS));
    }

    public DoubtClassItemBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        // Casts follow the superclass parameter order, not slot order; for example slot 8, the
        // barrier1 id, is passed first.
        super(bindings, root, 0
                , (Barrier) objects[8]
                , (View) objects[11]
                , (TextView) objects[7]
                , (TextView) objects[3]
                , (LinearLayout) objects[6]
                , (ImageView) objects[2]
                , (ConstraintLayout) objects[1]
                , (TextView) objects[5]
                , (TextView) objects[4]
                , (TextView) objects[9]
                , (ImageView) objects[10]
        );
        // Slot 0 is the root layout; its tag is cleared once mapBindings has read it.
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        // setRootTag(root) runs before invalidateAll(), so the root is set up before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(Object data) {
        // Only stores the value; no dirty bit is set and requestRebind is not called.
        this.data = data;
    }

    @Override
    public void setBundle(SelvoLiaModuleBundle bundle) {
        // Like setData, this stores the bundle without setting a flag or requesting a rebind.
        this.bundle = bundle;
    }

    @Override
    public void executeBindings() {
        // Writing under the instance lock pairs with hasPendingBindings and invalidateAll, which
        // read and write the same field under the same monitor.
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
            // Sets bit 0x8 and discards earlier bits, so hasPendingBindings() reports pending work until executeBindings() next
            // runs.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without reading variableId or variable; values are stored only
        // through the typed setters.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change schedules a rebind.
        return false;
    }
}
