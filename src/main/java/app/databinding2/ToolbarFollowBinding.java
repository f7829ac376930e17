/*
 * Binds a toolbar with a follow button. The Toolbar is the root in slot 0, and a constraint layout
 * in slot 1 holds an included multi-text-view toolbar layout whose binding becomes contentBinding;
 * a navigation image and a button fill slots 3 and 4. The constructor passes four slots to the
 * superclass, keeps the constraint layout and button itself, and registers contentBinding as
 * contained. Invalidation, pending checks and execution all cascade to contentBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import app.databinding7.ToolbarMultipleTextViewsBinding;
import androidx.databinding.DataBindingComponent;

public class ToolbarFollowBinding extends ToolbarBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1 and its binding takes slot 2. Its layout id comes from
        // the ui package's R, while the two view ids come from the app's R.
        sIncludes.setIncludes(1, new String[]{"toolbar_mutiple_textviews"}, new int[]{2}, new int[]{R.layout.toolbar_mutiple_textviews});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.toolbar_navigation_iv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.followBtn, 4);
    }

    public final ConstraintLayout mboundView1;
    public final Button followBtn;

    public ToolbarFollowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ToolbarFollowBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (Toolbar) bindings[0]
                , (ImageView) bindings[3]
                , (ToolbarMultipleTextViewsBinding) bindings[2]
        );
        mboundView1 = (ConstraintLayout) bindings[1];
        // Holds the same slot-4 button already passed to the superclass.
        followBtn = (Button) bindings[4];
        mboundView1.setTag(null);
        // toolbar is the slot-0 root stored by the superclass; its tag is cleared before
        // setRootTag attaches this binding.
        toolbar.setTag(null);
        setContainedBinding(contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
