/*
 * Maps the progress bar layout's root, frame, progress bar and text, and passes them to the
 * ProgressBarBinding superclass. The id table fixes each view's slot. The constructor reads those
 * slots in the order the superclass expects, not in slot order. Nothing is bound, so rebinding
 * only clears dirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import app.databinding7.ProgressBarBinding;

/**
 * Binding of layout/progress_bar (the root, its frame, progress bar and text), as the header
 * included in layout/fragment_live_test.
 */
public class ProgressBarBindingImpl extends ProgressBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers decide where mapBindings stores each view: the bar at 1, the text at
        // 2 and the frame at 3.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.progressBarText, 2);
        sViewsWithIds.put(R.id.progressFrameLayout, 3);
    }

    public long dirtyFlags = -1;

    public ProgressBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the three id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: slot 1 (the bar), slot 0 (the root, as a
        // RelativeLayout), slot 2 (the text), then slot 3 (the frame, as a LinearLayout). Changing
        // a view's type in the layout means changing its cast here.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (RelativeLayout) bindings[0],
                (TextView) bindings[2], (LinearLayout) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
