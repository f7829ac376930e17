/*
 * Maps a two-view option layout into its root LinearLayout and one RadioButton, with no bound
 * variables. Mapping happens once in the public constructor, and the dirty flag only tracks
 * whether the first bind has run; executeBindings just clears it, so all state of the radio button
 * is set by the caller.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of item_report_video_item (one report option of the video report dialog): the root
 * LinearLayout at slot 0 and its radio_button at slot 1.
 */
public class RadioBindingImpl extends RadioBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Sends the view with this id to slot 1; slot 0 is always the root, which makes the array
        // two long.
        sViewsWithIds.put(R.id.radio_button, 1);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RadioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and the radio button at index 1, matching the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[1]);
        // The root is kept privately as a LinearLayout so its tag can be cleared; callers have no
        // access to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because the binding has no variables; setting it marks the one
            // pending bind.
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
        // Returns true for any variable id without storing the value, so no variable reaches the
        // views.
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
