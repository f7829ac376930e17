/*
 * Binds the next-activity dialog. With no id map, mapBindings fills 16 slots from the views' tags
 * alone. The constructor passes the views to LottieCardBinding with the root (slot 0) placed
 * between slots 12 and 13, then clears every slot's tag before tagging the root with this binding.
 * The dirty flag only records requested rebinds.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of dialog_next_activity (the next-activity countdown dialog). The root ConstraintLayout
 * at slot 0 is the footer container that NextActivityCentreDialogFragment returns as its view;
 * the other fifteen views are found by their binding_N tags (slots 1 to 15).
 */
public class LottieCardBindingImpl extends LottieCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id. Slot numbers come only from the tags, so renumbering a
     * tag in the layout moves the view to a different constructor argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LottieCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LottieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (TextView) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (MaterialCardView) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (MaterialCardView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (ProgressBar) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
        );
        // Each of the 16 slots, root included, carries a binding tag that is cleared here. The
        // layout must tag a view for every slot from 0 to 15 for this loop to run through, since
        // setTag is called on each slot.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
