/*
 * Binds a rating row inside a ConstraintLayout root: a LinearLayout button area, a star image, a
 * text and a spacer view, with no variables. mapBindings fills five slots from the id table, and
 * the second constructor passes slots 4, 1, 3 and 2 to the parent while keeping the slot-0 root in
 * its own field. Invalidation sets one bit and requests a rebind, and executeBindings only clears
 * it, so binding never changes a view.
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

public class RateFacultyBinding extends ListItemBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four id views take slots 1 to 4 and slot 0 is the root, which is why mapBindings is
        // given 5.
        sViewsWithIds.put(R.id.rate_btn_ll, 1);
        sViewsWithIds.put(R.id.rate_star_iv, 2);
        sViewsWithIds.put(R.id.rate_faculty_tv, 3);
        sViewsWithIds.put(R.id.empty_spacer_view, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public RateFacultyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RateFacultyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order, not slot order: empty_spacer_view from slot 4, rate_btn_ll from 1,
        // rate_faculty_tv from 3, rate_star_iv from 2.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        // The root is kept in this class; its mapping tag is cleared before setRootTag records
        // this binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x1, the only flag in use, then schedules a rebind whose
                // executeBindings simply clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
