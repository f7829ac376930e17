/*
 * Binds a rating prompt layout made of a button row, a star icon, a label and a spacer view, under
 * a constraint layout root. A five-slot array from mapBindings supplies the views, with four going
 * to the base class and the root kept here. The lone dirty-flag field, read and written under the
 * instance lock, is the only state: invalidateAll sets it and executeBindings clears it, with no
 * views updated in between.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class RateStarBinding extends RateBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @NonNull
    public static final SparseIntArray sparseIntArray;

    static {
        // With no include, the root takes slot 0 and the four mapped ids take slots 1 to 4, so
        // mapBindings is asked for five slots.
        includedLayouts = null;
        // view id -> index in the bindings array
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.rate_btn_ll, 1);
        sparseIntArray.put(R.id.rate_star_iv, 2);
        sparseIntArray.put(R.id.rate_faculty_tv, 3);
        sparseIntArray.put(R.id.empty_spacer_view, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public RateStarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }
    public RateStarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. The spacer in slot 4 is passed first and the star
        // icon in slot 2 last, because the casts follow the base constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Marks the binding clean without touching any view, since nothing is bound.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1 and is set to 1 by invalidateAll in the constructor, so this
            // reports true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which resets the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled without storing it, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
