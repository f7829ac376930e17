/*
 * Resolves the loading overlay's views from the inflated tree and hands them to
 * LoadingBlurBinding. The static table gives each view id a slot, and construction maps the tree
 * into seven slots. Slots 1 to 6 go up to the superclass, slot 0 is kept as the root, and the
 * binding is marked dirty so a rebind is scheduled. The layout binds no expressions, so
 * executeBindings only clears the flag.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.dornerio.tbapp.payment.R;

public class LoadingBlurBindingImpl extends LoadingBlurBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed here because it holds the root.
        sViewsWithIds.put(R.id.blurView, 1);
        sViewsWithIds.put(R.id.payment_loading_iv, 2);
        sViewsWithIds.put(R.id.payment_loading_pb, 3);
        sViewsWithIds.put(R.id.loading_title_tv, 4);
        sViewsWithIds.put(R.id.loading_description_tv, 5);
        sViewsWithIds.put(R.id.debug_textView, 6);
    }

    public LoadingBlurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LoadingBlurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views alphabetically, so slots are passed out of order; for
        // example, debugTextView is the second parameter but comes from slot 6.
        super(bindingComponent, root, 0
            , (RealtimeBlurView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
