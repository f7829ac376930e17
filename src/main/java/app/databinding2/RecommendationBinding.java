package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a header and list. Slot 1 is a plain View, slot 2 is the RecyclerView, and slot 0 is
 * the root.
 */
public class RecommendationBinding extends HeaderRecyclerBinding {

    // region mIncludes
    // @formatter:off
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map read by index in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.recommendation_rv, 2);
    }
    // @formatter:on
    // endregion

    // holder for the layout's root view
    public final ConstraintLayout rootLayout;

    // dirty flags for pending bindings
    public long mDirtyFlags = -1;

    /**
     * The count of 3 is the root plus two id slots.
     */
    public RecommendationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Clears the dirty bits; there is no child binding.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True until executeBindings() clears the flags set at construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // region on every inflation
    public RecommendationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast only to View.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // init views

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag before it is set below.
        this.rootLayout.setTag(null);

        // Must run before invalidateAll() so the root is linked first.
        setRootTag(root);

        // rebind everything
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
