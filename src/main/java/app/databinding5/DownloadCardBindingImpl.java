/*
 * Binds a card whose LinearLayout root holds a tagged content ConstraintLayout, an included
 * divider layout and seven views found by id. The public constructor maps all of them into a
 * ten-slot array, and the second constructor routes each slot to the matching superclass field.
 * The divider binding is registered as a child, so invalidation, pending checks and execution are
 * forwarded to it after this binding's own dirty flag is handled.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;
import app.databinding7.PlaceholderViewBinding;

public class DownloadCardBindingImpl extends DownloadCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the content layout, 2 the included divider, and 3 through 9
        // the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that the view in slot 1 includes the divider_horizontal layout, whose binding
        // lands in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"divider_horizontal"}
            , new int[] {2}
            , new int[] { R.layout.divider_horizontal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.goal_title_tv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.cross_iv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.webview, 5);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.button_cl, 6);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.download_button_cl, 7);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.download_iv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.download_tv, 9);
    }

    // views
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    public DownloadCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DownloadCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot; for example, bindings[4], mapped from cross_iv, becomes
        // crossImage, and bindings[1] becomes contentLayout.
        super(bindingComponent, root, 1
                             , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                             , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                             , (android.widget.ImageView) bindings[4]
                             , (PlaceholderViewBinding) bindings[2]
                             , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                             , (android.widget.ImageView) bindings[8]
                             , (android.widget.TextView) bindings[9]
                             , (android.widget.TextView) bindings[3]
                             , (android.webkit.WebView) bindings[5]
                );

        this.contentLayout.setTag(null);
                // Registers the divider as a child binding of this one.
                setContainedBinding(this.divider);
                this.rootLayout = (LinearLayout) bindings[0];
                this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(divider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 instead of 0x1; either nonzero value makes hasPendingBindings return true
            // until executeBindings resets the flag to 0.
            mDirtyFlags = 0x2L;
        }
        // Marks the divider dirty too, so its views are rebound on the next pass along with this
        // binding.
        divider.invalidateAll();
        requestRebind();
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
