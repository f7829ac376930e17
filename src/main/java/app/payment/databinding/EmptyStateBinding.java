/*
 * Binds a four-view empty-state layout and tracks pending work with one dirty flag. The
 * two-argument constructor maps the views through the id table built in the static block. The
 * three-argument constructor then passes three slots to the base and assigns subtitle itself.
 * There are no variables or observed fields, so binding only clears the flag.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class EmptyStateBinding extends BaseEmptyStateBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    /**
     * Four slots: root LinearLayout at 0, image at 1, heading at 2, subtitle at 3.
     */
    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // The id table has no entry for slot 0. mapBindings therefore fills slot 0 with the root
        // and slots 1 to 3 by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, since there is nothing else to evaluate.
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
            // 1 is just a nonzero marker, because hasPendingBindings only checks for zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        // The base constructor takes no subtitle argument, so subtitle is null until this line
        // runs.
        subtitle = (TextView) bindings[3];
        rootLayout.setTag(null);
        this.setRootTag(root);
        // The first bind is scheduled only after every field, subtitle included, is set.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.empty_status_image, 1);
        sViewsWithIds.put(R.id.no_transaction_heading, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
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
