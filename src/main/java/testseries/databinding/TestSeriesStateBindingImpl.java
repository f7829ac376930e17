/*
 * Builds the state page binding from an inflated root. ViewDataBinding.mapBindings places ten id'd
 * views into slots 1 to 10 of an eleven-slot array, with the root in slot 0, and the constructor
 * reorders them into the parent's parameter order. No variables are bound, so executeBindings just
 * clears the pending flag.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

import androidx.databinding.DataBindingComponent;

public class TestSeriesStateBindingImpl extends TestSeriesStateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The constructor casts by these slot numbers, so changing one means changing the matching
        // cast; for example, back_iv at 3 becomes backIconIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_gradient_img, 1);
        sViewsWithIds.put(R.id.cl_state_top_bg, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.state_logo_cv, 4);
        sViewsWithIds.put(R.id.state_logo_iv, 5);
        sViewsWithIds.put(R.id.state_title_tv, 6);
        sViewsWithIds.put(R.id.search_card, 7);
        sViewsWithIds.put(R.id.search_icon_iv, 8);
        sViewsWithIds.put(R.id.search_text_tv, 9);
        sViewsWithIds.put(R.id.state_test_series_rv, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TestSeriesStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TestSeriesStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The root stays outside the parent's fields and is kept here after its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x1 rather than OR-ing, since this binding has no other bits to
                // keep.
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
        // Clears the word under the lock. The all-ones field initializer is already replaced by
        // invalidateAll during construction.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false because no observable fields are registered; the parent was given a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
