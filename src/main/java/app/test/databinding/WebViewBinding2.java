/*
 * Connects a layout whose only view is a WebView at the root. With no include or id tables,
 * mapBindings fills a one-slot array, and slot 0 goes to the superclass as its web view field. No
 * variables are bound, and a one-bit dirty mask records whether a bind pass is pending.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class WebViewBinding2 extends WebViewBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        // Both tables are null because only the root, slot 0, is mapped.
        VIEW_IDS = null;
    }
    public long dirtyFlags = -1;
    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[0]
                );
        // The root is reached through the inherited videoWebview field; its mapping tag is cleared
        // before setRootTag attaches this binding.
        this.videoWebview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 because the constructor declared no local fields.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
