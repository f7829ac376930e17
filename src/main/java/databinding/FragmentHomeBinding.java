/*
 * Binds the home tab and holds one child binding. The include table puts the masterclass sticky
 * component's binding in slot 4, inside its container at slot 3. The constructor registers that
 * child, and each lifecycle call is forwarded to it. invalidateAll invalidates it too,
 * hasPendingBindings also asks it, and executeBindings runs its pending work after clearing this
 * binding's own flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/fragment_home: the home tab's compose list, its offline downloads box and the
 * masterclass sticky card (an include of layout_masterclass_sticky_component).
 */
public class FragmentHomeBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include lives in the layout at index 3 (the sticky container) and its binding is
        // returned in slot 4. This is why bindings[4] is cast to
        // LayoutMasterclassStickyComponentBinding.
        sIncludes.setIncludes(3, new String[]{"layout_masterclass_sticky_component"}, new int[]{4},
                new int[]{R.layout.layout_masterclass_sticky_component});
        sViewsWithIds.put(R.id.compose_view, 1);
        sViewsWithIds.put(R.id.download_box_cl, 2);
    }

    public final ComposeView composeView;
    public final ConstraintLayout downloadBoxCl;
    public final ConstraintLayout masterclassStickyCl;
    public final LayoutMasterclassStickyComponentBinding masterclassStickyComp;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, compose view, download box, sticky container and the child binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        composeView = (ComposeView) bindings[1];
        downloadBoxCl = (ConstraintLayout) bindings[2];
        masterclassStickyCl = (ConstraintLayout) bindings[3];
        masterclassStickyComp = (LayoutMasterclassStickyComponentBinding) bindings[4];
        // Registers the include with this parent so it is treated as part of this binding.
        setContainedBinding(masterclassStickyComp);
        ((View) bindings[0]).setTag(null);
        // The sticky container is tagged in the layout, so its tag is cleared like the root's.
        masterclassStickyCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Without this call the child would keep stale content when the home binding is fully
        // invalidated.
        masterclassStickyComp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With this binding clean, the result depends on the child. For example, it is true if
        // only the sticky component has work pending.
        return masterclassStickyComp.hasPendingBindings();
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
        // Executes the child's pending bindings after this binding's flag is cleared.
        executeBindingsOn(masterclassStickyComp);
    }
}
