/*
 * Binds a layout with a ConstraintLayout root and two id'd TextViews to its superclass fields,
 * with no variables to observe. mapBindings fills a three-slot array, and the second constructor
 * casts each slot. dirtyFlags is guarded by this object's lock and only records whether
 * executeBindings still has to run after invalidateAll.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class EditorNoteBindingImpl extends AbstractTwoTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.editor_note_tv, 2);
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public EditorNoteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: slot 0 holds the root, and slots 1 and 2 hold the ids listed in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public EditorNoteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 (editor_note_tv) is passed before slot 1 (title_tv), matching the superclass
        // parameter order rather than the id order.
        super(bindingComponent, root, 0
            ,(TextView) bindings[2]
            ,(TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
