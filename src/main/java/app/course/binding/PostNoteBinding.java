/*
 * Binds a post-note layout. The text view goes to LessonNameBinding, and the root ConstraintLayout
 * is kept in this class's own rootLayout field. Nothing is bound from data, so the binding only
 * tracks a pending-rebind flag that invalidateAll sets and executeBindings clears.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import androidx.databinding.DataBindingComponent;

public class PostNoteBinding extends LessonNameBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Declared here rather than passed to the superclass; it is assigned from slot 0 after super
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set until invalidateAll in the constructor makes it 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only slot 1 is mapped by id; slot 0, the root, is found by tag.
        sViewsWithIds.put(R.id.postnote, 1);
    }

    public PostNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the postnote text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PostNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // Must be assigned before the setTag call on the next line, which would otherwise
        // dereference a null final field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }
}
