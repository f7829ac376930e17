/*
 * Binds a web-content layout: a ConstraintLayout root, a WebView, a ProgressBar and an included
 * toolbar layout with its own binding. The constructor registers this binding as the container of
 * the included binding. Each method here passes work to that child: executeBindings() runs the
 * child's pass, hasPendingBindings() checks the child when this binding is clean, and
 * invalidateAll() invalidates the child before requesting a rebind.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.ui.R;

public class ToolbarWebViewBinding extends WebContentBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // The included layout (R.layout.toolbar_default_base) sits inside the view in slot 0, and
        // its binding goes into slot 1. The webView and loaderImage ids take slots 2 and 3, so
        // there are four slots in all.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"toolbar_default_base"}, new int[]{1}, new int[]{R.layout.toolbar_default_base});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.webView, 2);
        viewIds.put(R.id.loaderImage, 3);
    }

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public ToolbarWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public ToolbarWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, one more than the other bindings here. Slot 3 is cast to
        // ProgressBar, slot 1 to the included binding's type, and slot 2 to WebView.
        super(bindingComponent, root, 1, (ProgressBar) bindings[3], (ScreenBaseBinding) bindings[1], (WebView) bindings[2]);
        // All bits are set, so the binding counts as dirty until invalidateAll() resets the flags.
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the included binding, so the child's rebind requests go
        // through this binding.
        this.setContainedBinding(this.includedLayout);
        this.setRootTag(root);
        // invalidateAll() sets the flags to 2, invalidates the child as well, and schedules the
        // first pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the pending bindings of the included toolbar.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only when both this binding's flags and the child's pending state are
        // clear.
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings use 1; any nonzero value makes hasPendingBindings()
            // return true.
            dirtyFlags = 2;
        }
        // The child is invalidated before requestRebind(), so the scheduled pass finds it dirty
        // and runs its pass through executeBindingsOn().
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never request a rebind, even with one local field slot
        // reserved.
        return false;
    }
}
