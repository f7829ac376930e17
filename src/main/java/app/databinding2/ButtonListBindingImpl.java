/*
 * Binds the saved video list layout, which has no variables. Four views with ids go into slots 1
 * to 4 and are passed to ButtonListBinding, with the header toolbar and undo snackbar arguments
 * set to null. The constructor then registers the binding on the root and schedules one empty
 * pass, after which the dirty flag is zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/fragment_saved_video_list.
 */
public class ButtonListBindingImpl extends app.databinding2.ButtonListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow this order: container 1, action button 2, items list 3, empty text 4; the
        // casts below rely on it.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.items_list, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }

    public long dirtyFlags = -1;

    public ButtonListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root and the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ButtonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because of the two null arguments, the header and undo handler fields hold null in
        // bindings built here.
        super(bindingComponent, root, 0
                , (app.saved.databinding.HeaderToolbarBinding) null
                , (android.widget.LinearLayout) bindings[1]
                , (app.saved.databinding.UndoSnackbarHandler) null
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
