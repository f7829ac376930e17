/*
 * Binds a progress layout: a root RelativeLayout containing a LinearLayout, a ProgressBar and a
 * TextView. mapBindings fills four slots, and all of them, including the root, go into
 * ProgressBarBinding's fields. The dirty-flag methods only manage mDirtyFlags.
 */
package app.databinding7;

import android.view.View;

import com.dornerio.tbapp.ui.R;

public class ProgressFrameBinding extends app.databinding7.ProgressBarBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // progressFrameLayout is slot 1 and becomes progressContainer; progress_bar is slot 2 and
        // progressBarText is slot 3.
        sViewsWithIds.put(R.id.progressFrameLayout, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.progressBarText, 3);
    }

    public ProgressFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProgressFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as progressFrame, so this class needs no extra field for
        // it.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
        );
        // Clears the root's plain tag; setRootTag then stores this binding on it.
        this.progressFrame.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only resets the flags; the bar and text are never set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
