/*
 * Maps a notes row's view tree into four slots, passes them to NotesItemBinding and then tracks a
 * single dirty flag. The constructor ends with invalidateAll, which queues a rebind.
 * executeBindings only clears the flag because it has nothing else to apply.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.search.R;
import androidx.databinding.DataBindingComponent;

public class NotesItemBindingImpl extends NotesItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root layout; the image, button container and name text take slots 1, 2 and
        // 3. The constructor's casts rely on these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_lesson_iv, 1);
        sViewsWithIds.put(R.id.button_cl, 2);
        sViewsWithIds.put(R.id.notes_name_tv, 3);
    }

    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll; 0 means no rebind is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public NotesItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NotesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        // Clears the tag that mapBindings used to find the root, and then registers this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes this object's lock so the read does not interleave with the writes in
        // invalidateAll or executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
